/*
 * Fetches the medals a user can cash out, through a lazily created singleton. The request goes
 * through RetrofitUtil.composeToSubscribe, so the callback fires on the main thread and nothing
 * reaches it after the page emits DESTROY.
 */
package com.elratix.elratix.model.net;

import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：翻翻乐可提现的勋章
 */
public class FlipHappyExchangeModel {

    public static FlipHappyExchangeModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }

    /**
     * The JVM loads this holder only on the first getInstance call, so the one instance is created
     * lazily and without locking.
     */
    private static class SingletonHolder {
        private static final FlipHappyExchangeModel instance = new FlipHappyExchangeModel();
    }

    private FlipHappyExchangeModel() {
    }

    public void getMyCanCashOutMedal(String userId, HttpObserver<MyCanCashOutMedalRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyCanCashOutMedal(userId), callback, lifeCycleSubject);
    }
}
