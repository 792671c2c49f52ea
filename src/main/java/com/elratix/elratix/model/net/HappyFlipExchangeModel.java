/*
 * Fetches the medals a user can cash out from the getLffMyCanCashOutMedal endpoint, returning
 * MyCanCashOutMedalRes. It goes through a lazily created singleton whose request is tied to the
 * page lifecycle by RetrofitUtil.composeToSubscribe.
 */
package com.elratix.elratix.model.net;

import com.elratix.elratix.model.entity.res.product.MyCanCashOutMedalRes;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：乐翻翻可提现的勋章
 */
public class HappyFlipExchangeModel {

    public static HappyFlipExchangeModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }

    /**
     * The JVM loads this holder only on the first getInstance call, so the instance is created
     * once and lazily.
     */
    private static class SingletonHolder {
        private static final HappyFlipExchangeModel instance = new HappyFlipExchangeModel();
    }

    private HappyFlipExchangeModel() {
    }

    public void getMyCanCashOutMedal(String userId, HttpObserver<MyCanCashOutMedalRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getLffMyCanCashOutMedal(userId), callback, lifeCycleSubject);
    }
}
