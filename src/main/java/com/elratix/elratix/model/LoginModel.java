/*
 * A single shared instance handles login. postLogin sends the user name and password to the API
 * service's login call and hands it, with the caller's observer and lifecycle subject, to
 * RetrofitUtil.composeToSubscribe. The LoginRes arrives only through the observer.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.LoginRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：用户登录model
 */
public class LoginModel {
    public static LoginModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final LoginModel instance = new LoginModel();
    }

    private LoginModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * 登录操作
     *
     * @param userName 用户名
     * @param password 用户密码
     * @param callback 回调接口，请求数据成功/失败之后调用相对应的方法
     */
    public void postLogin(String userName, String password, HttpObserver<LoginRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // The credentials are passed through unchanged, and nothing here stores the result.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postLoginRes(userName, password), callback, lifeCycleSubject);
    }

}
