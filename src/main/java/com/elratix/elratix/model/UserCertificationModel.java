/*
 * Fetches and updates the user's profile through one lazily created instance. Each call hands its
 * API request, the observer and the lifecycle subject to RetrofitUtil.composeToSubscribe. It
 * issues the same two service calls as UserProfileModel.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class UserCertificationModel {

    public static UserCertificationModel getInstance() {
        return UserCertificationModel.SingletonHolder.instance;
    }

    private UserCertificationModel() {
    }

    private static class SingletonHolder {
        private static final UserCertificationModel instance = new UserCertificationModel();
    }

    /**
     * 获取用户信息
     * 登录后使用
     */
    public void getUserProfile(HttpObserver<UserProfileRes> subscriber,
                               PublishSubject<LifeCycleEvent> lifeSubject){
        // Unlike the user-bound ShoppingDetailModel calls, this has no checkLogin() gate; the user
        // name is read at call time and sent as is.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService()
                .getUserProfile(UserInfoSPV1.getInstance().getUserName()), subscriber, lifeSubject);
    }

    public void updateUserInfo(Map<String,String> map,HttpObserver<UserProfileRes> subscriber,
                                 PublishSubject<LifeCycleEvent> lifeSubject){
        // The map goes to updateUserInfo unchanged, and this method adds no user name or other
        // entry, so the caller must supply every field.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().updateUserInfo(map), subscriber, lifeSubject);
    }

}
