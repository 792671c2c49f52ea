/*
 * Fetches the school list through RetrofitUtil.composeToSubscribe. The shared instance comes from
 * a holder class that is initialized on first use.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.user.SchoolRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class SchoolModel {

    public static SchoolModel getInstance() {
        return SchoolModel.SingletonHolder.instance;
    }

    /**
     * The holder class is public, but its instance field stays private, so getInstance remains the
     * way to reach it.
     */
    public static class SingletonHolder {
        private static final SchoolModel instance = new SchoolModel();
    }

    /**
     * Sends no parameters or user identity.
     */
    public void getSchoolInfo(final HttpArrayObserver<SchoolRes> httpObserver,
                              PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getSchoolInfo(), httpObserver, lifeCycleSubject);
    }


}
