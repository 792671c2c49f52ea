/*
 * A single shared instance handles the favorites list. One method loads the list into an array
 * observer, and the other deletes one entry and reports a Boolean. Both only hand an API-service
 * call, with the caller's observer and lifecycle subject, to RetrofitUtil.composeToSubscribe.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.collect.CollectRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：我的收藏
 */

public class CollectModel {
    public static CollectModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final CollectModel instance = new CollectModel();
    }

    private CollectModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * 获取收藏列表
     */
    public void userCollectionList(HttpArrayObserver<CollectRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // The user id is read from UserInfoSPV1 at call time. deleteCollectionProduct instead
        // takes userId from its caller, so the two requests identify the user from different
        // sources.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().userCollectionList(UserInfoSPV1.getInstance().getUserId()), callback, lifeCycleSubject);
    }

    /**
     * 删除收藏列表
     */
    public void deleteCollectionProduct(String userId, String productId, String sku_id, HttpObserver<Boolean> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().deleteCollectionProduct(userId, productId, sku_id), callback, lifeCycleSubject);
    }
}
