/*
 * A single shared instance sends one request. batchAddCar passes the ods string and user id to the
 * API service's BatchAddCar call and hands it, with the caller's observer and lifecycle subject,
 * to RetrofitUtil.composeToSubscribe.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.LoginRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class NewUserModel {
    public static NewUserModel getInstance() {
        // Reads the holder's field, which the JVM initializes once, on the first call.
        return NewUserModel.SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final NewUserModel instance = new NewUserModel();
    }

    /**
     * 补加购物车
     *
     * @param ods 商品ID
     * @param userId 用户ID
     * @param callback 回调接口，请求数据成功/失败之后调用相对应的方法
     */
    public void batchAddCar(String ods, String userId, HttpObserver<LoginRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().BatchAddCar(ods,userId), callback, lifeCycleSubject);
    }


}
