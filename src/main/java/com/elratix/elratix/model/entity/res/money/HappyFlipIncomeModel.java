/*
 * Same singleton and request shape as the other cash-back model, but it calls
 * getLffUserRecommendCash and delivers a HappyFlipIncomeRes to the observer.
 */
package com.elratix.elratix.model.entity.res.money;

import com.elratix.elratix.model.entity.res.product.HappyFlipIncomeRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 欢乐翻推荐返现
 */
public class HappyFlipIncomeModel {

    public static HappyFlipIncomeModel getInstance() {
        return SingleHolder.instance;
    }

    private static class SingleHolder {
        private static final HappyFlipIncomeModel instance = new HappyFlipIncomeModel();
    }

    /**
     * 欢乐翻推荐返现
     */
    public void getUserRecommendCash(String page, String currentNumber
            , HttpObserver<HappyFlipIncomeRes> httpObserver, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // The lifecycle subject is passed straight through to composeToSubscribe; this class keeps
        // no state between calls.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getLffUserRecommendCash(page, currentNumber), httpObserver, lifeCycleSubject);
    }
}
