package com.elratix.elratix.model.net;

import com.elratix.elratix.model.entity.UserInfoSPV1;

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
     * 勋章提现，用当前用户和支付密码
     */
    public void outMedal(String medalId, String payPass, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().outMedal(UserInfoSPV1.getInstance().getUserId(), medalId, payPass), callback, lifeCycleSubject);
    }
}
