/*
 * Loads the current user's profile by user name and posts profile changes. Each call goes through
 * RetrofitUtil.composeToSubscribe with the caller's observer and lifecycle subject. The single
 * instance is created on the first getInstance() call.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.UserProfileRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class UserProfileModel {

    public static UserProfileModel getInstance() {
        return SingletonHolder.instance;
    }

    private UserProfileModel() {
    }

    private static class SingletonHolder {
        private static final UserProfileModel instance = new UserProfileModel();
    }

    /**
     * 获取用户信息
     * 登录后使用
     */
    public void getUserProfile(HttpObserver<UserProfileRes> subscriber,
                               PublishSubject<LifeCycleEvent> lifeSubject){
        // The user name comes from UserInfoSPV1 at the moment of the call, with no checkLogin()
        // test before it.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService()
                .getUserProfile(UserInfoSPV1.getInstance().getUserName()), subscriber, lifeSubject);
    }

    public void updateUserInfo(Map<String,String> map,HttpObserver<UserProfileRes> subscriber,
                               PublishSubject<LifeCycleEvent> lifeSubject){
        // Both methods deliver a UserProfileRes to their observer, and the update sends only the
        // caller's map entries.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().updateUserInfo(map), subscriber, lifeSubject);
    }


}
