/*
 * Bank card requests go through one shared instance. Each method builds a call on RetrofitUtil's
 * API service and passes it, with the caller's observer and lifecycle subject, to
 * RetrofitUtil.composeToSubscribe. Nothing is returned, so results reach the caller only through
 * the observer.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.user.BankcardRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

/**
 * 功能：银行卡管理相关Model层
 */
public class BankcardModel {
    public static BankcardModel getInstance() {
        // The nested holder class is loaded only on the first call to getInstance, so the JVM's
        // class initialization creates the instance once, lazily, with no explicit locking.
        return SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final BankcardModel instance = new BankcardModel();
    }

    private BankcardModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * 设置银行卡信息
     */
    public void addMyBankInfo(Map<String, String> map, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().addMyBankInfo(map), callback, lifeCycleSubject);
    }

    /**
     * 获取银行卡信息
     */
    public void getMyBankInfo(HttpObserver<BankcardRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // The user name is read from UserInfoSPV1 on each call, so the request is sent for
        // whichever user is stored at that moment. Unlike addMyBankInfo, the caller passes no
        // identifying data.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyBankInfo(UserInfoSPV1.getInstance().getUserName()), callback, lifeCycleSubject);
    }
}
