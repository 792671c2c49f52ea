/*
 * Submits a cash-out of the selected medals for a user through a singleton. Success reaches the
 * callback with the server message and a String data field, and any envelope code other than 200
 * arrives through onError.
 */
package com.elratix.elratix.model.net;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：翻翻乐勋章提现
 */
public class FlipHappySubmitModel {

    public static FlipHappySubmitModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }

    private static class SingletonHolder {
        private static final FlipHappySubmitModel instance = new FlipHappySubmitModel();
    }

    private FlipHappySubmitModel() {
    }

    /**
     * 勋章提现：用户 id 与所选勋章 id（逗号分隔）
     */
    public void outMedal(String userId, String medalId, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().outMedal(userId, medalId), callback, lifeCycleSubject);
    }
}
