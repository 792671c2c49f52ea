/*
 * Sends the user's feedback text to the server through one lazily created instance, tagged with
 * the current user id.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class SuggestionModel {


    public static SuggestionModel getInstance() {
        return SuggestionModel.SingletonHolder.instance;
    }

    private SuggestionModel() {
    }

    private static class SingletonHolder {
        private static final SuggestionModel instance = new SuggestionModel();
    }

    /**
     * 意见返回提交
     * @param content 提交内容
     * @param subscriber 结果监听
     * @param lifeSubject 监听生命周期
     */
    public void postUserOpinion(String content, HttpObserver<Object> subscriber, PublishSubject<LifeCycleEvent> lifeSubject) {
        // The user id is read from UserInfoSPV1 at call time rather than cached, so the feedback
        // goes out under whichever user is stored when this runs.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postUserOpinion(UserInfoSPV1.getInstance().getUserId(), content), subscriber, lifeSubject);
    }

}
