/*
 * Fetches the users linked to the current user through shares, behind a single lazily created
 * instance. It reads the user id from UserInfoSPV1 at call time and forwards it, together with the
 * caller's orderType, through RetrofitUtil.composeToSubscribe.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.user.SharedUserRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class ShareUserModel {

    public static ShareUserModel getInstance() {
        return SingletonHolder.instance;
    }

    private ShareUserModel() {

    }

    private static class SingletonHolder {
        private static final ShareUserModel instance = new ShareUserModel();
    }

    /**
     * Delivers SharedUserRes items to a list observer; orderType is forwarded unchanged.
     */
    public void getMyShareUser(String orderType, final HttpArrayObserver<SharedUserRes> httpArrayObserver,
                               PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyShareUser(UserInfoSPV1.getInstance().getUserId(), orderType), httpArrayObserver, lifeCycleSubject);
    }
}
