/*
 * Single shared instance that starts one paged request for recommendation cash back, passing page
 * and currentNumber to the API call and handing the result to the given observer through
 * RetrofitUtil.
 */
package com.elratix.elratix.model.entity.res.money;

import com.elratix.elratix.model.entity.res.product.FlipHappyIncomeRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 翻乐推荐消费返现
 */
public class FlipHappyIncomeModel {
    public static FlipHappyIncomeModel getInstance() {
        return SingleHolder.instance;
    }

    /**
     * The holder class creates the instance on the first getInstance call, and class loading makes
     * that creation happen once.
     */
    private static class SingleHolder {
        private static final FlipHappyIncomeModel instance = new FlipHappyIncomeModel();
    }

    /**
     * 翻乐推荐消费返现
     */
    public void getUserRecommendCash(String page, String currentNumber
            , HttpObserver<FlipHappyIncomeRes> httpObserver, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getUserRecommendCash(page, currentNumber), httpObserver, lifeCycleSubject);
    }
}
