/*
 * A single shared instance sends three requests: home-page data, the latest app version, and user
 * info. Each builds a call on RetrofitUtil's API service and hands it, with the caller's observer
 * and lifecycle subject, to RetrofitUtil.composeToSubscribe, returning nothing.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.UserInfoRes;
import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.model.entity.res.main.VersionRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：首页相关model层
 */

public class MainModel {
    public static MainModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final MainModel instance = new MainModel();
    }

    private MainModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * 获取首页相关数据
     *
     */
    public void getHomedata(HttpObserver<MainTopRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getHomedata(), callback, lifeCycleSubject);
    }

    /**
     * 获取最新版本信息
     *
     */
    public void getAppVersionInfo(HttpObserver<VersionRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // The platform argument is always the fixed string "android", so callers cannot ask for
        // another platform's version info.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getAppVersionInfo("android"), callback, lifeCycleSubject);
    }

    /**
     * 更新个人信息
     */
    public void postUserinfo(String userId, HttpObserver<UserInfoRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Only the caller's userId is sent, and the observer receives a UserInfoRes.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postUserInfo(userId), callback, lifeCycleSubject);
    }
}
