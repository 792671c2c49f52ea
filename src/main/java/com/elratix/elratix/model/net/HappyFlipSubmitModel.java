package com.elratix.elratix.model.net;

import com.elratix.elratix.model.entity.UserInfoSPV1;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：乐翻翻勋章提现
 */
public class HappyFlipSubmitModel {

    public static HappyFlipSubmitModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }

    private static class SingletonHolder {
        private static final HappyFlipSubmitModel instance = new HappyFlipSubmitModel();
    }

    private HappyFlipSubmitModel() {
    }

    /**
     * 勋章提现，用当前用户和支付密码
     */
    public void outMedal(String medalId, String payPass, HttpObserver<String> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().outLffMedal(UserInfoSPV1.getInstance().getUserId(), medalId, payPass), callback, lifeCycleSubject);
    }
}
