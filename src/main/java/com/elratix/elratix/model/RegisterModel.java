/*
 * Stateless singleton that turns account actions into API calls: SMS codes, password, pay-password
 * and phone changes, introducer lookup and sign-up. Every method builds its request from
 * RetrofitUtil.getApiService() and passes it to RetrofitUtil.composeToSubscribe with the caller's
 * HttpObserver and lifecycle PublishSubject. Results reach the caller only through that observer,
 * since no method returns anything. The service is looked up on each call rather than kept in a
 * field here.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.RegUserRes;
import com.elratix.elratix.model.entity.res.register.RegistIntroducerRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：注册、验证码、修改密码/支付密码/手机号
 */
public class RegisterModel {

    /**
     * The holder class is loaded on the first call, so the instance is created lazily and only
     * once, with the JVM's class initialisation making that step thread-safe.
     */
    public static RegisterModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }

    private static class SingletonHolder {
        private static final RegisterModel instance = new RegisterModel();
    }

    /**
     * Private, so getInstance is the only way to obtain the model.
     */
    private RegisterModel() {
    }

    /**
     * 发送短信验证码
     *
     * @param code 图形验证码
     * @param key  图形验证码的key
     * @param type 用途（register、public）
     */
    public void postPhoneNum(String phone, String code, String key, String type, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postPhoneNum(phone, code, key, type), callback, lifeCycleSubject);
    }

    /**
     * 校验短信验证码
     */
    public void useMobileVerificationCode(String phone, String code, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().useMobileVerificationCode(phone, code), callback, lifeCycleSubject);
    }

    /**
     * 修改登录密码
     */
    public void updateUserPWD(String phone, String newPwd, String checkPwd, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().updateUserPWD(phone, newPwd, checkPwd), callback, lifeCycleSubject);
    }

    /**
     * 修改支付密码
     */
    public void updateUserPayPWD(String userName, String newPwd, String checkPwd, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().updateUserPayPWD(userName, newPwd, checkPwd), callback, lifeCycleSubject);
    }

    /**
     * 修改当前用户的手机号
     */
    public void updatephone(String phone, String code, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // Unlike the other calls, the user id is not a parameter. It is read from UserInfoSPV1
        // when the request is built, so the change applies to whichever user is stored at that
        // moment.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().updatephone(UserInfoSPV1.getInstance().getUserId(), phone, code), callback, lifeCycleSubject);
    }

    /**
     * 查询邀请人（ID或手机号）
     */
    public void getIntroducerInfo(String id, HttpObserver<RegistIntroducerRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getIntroducerInfo(id), callback, lifeCycleSubject);
    }

    /**
     * 注册
     */
    public void postRegisterUser(Map<String, String> map, HttpObserver<RegUserRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postRegisterUser(map), callback, lifeCycleSubject);
    }
}
