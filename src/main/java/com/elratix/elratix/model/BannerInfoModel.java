/*
 * A single shared instance fetches banner data. getBannerInfos passes the API service's banner
 * call, the caller's array observer and its lifecycle subject to RetrofitUtil.composeToSubscribe
 * and returns nothing, so the list arrives only through the observer.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.BannerInfoRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class BannerInfoModel {
    public static BannerInfoModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final BannerInfoModel instance = new BannerInfoModel();
    }

    private BannerInfoModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * banner数据获取
     *
     */
    public void getBannerInfos(HttpArrayObserver<BannerInfoRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Takes no arguments: the request carries no user, page or filter value.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getBannerInfoRes(), callback, lifeCycleSubject);
    }
}
