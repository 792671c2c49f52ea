/*
 * A single shared instance sends six list requests, one for each section named in the method
 * comments. Each method builds a call on RetrofitUtil's API service and passes it, with an
 * HttpArrayObserver of that section's response type and the caller's lifecycle subject, to
 * RetrofitUtil.composeToSubscribe. The methods share no state and need no call order, so several
 * can run at once, each reporting through its own observer.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.entity.res.four.AlienUnionRes;
import com.elratix.elratix.model.entity.res.four.BrandWallRes;
import com.elratix.elratix.model.entity.res.four.ConsumeRes;
import com.elratix.elratix.model.entity.res.four.ExchangeRes;
import com.elratix.elratix.model.entity.res.four.RedemptionRes;
import com.elratix.elratix.model.entity.res.four.SpecialRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.LifeCycleEvent;
import com.elratix.elratix.model.net.RetrofitUtil;

import io.reactivex.subjects.PublishSubject;

public class FourDistrictModel {
    public static FourDistrictModel getInstance() {
        // Returns the instance built once, on first use, when the JVM initializes the nested
        // holder class.
        return SingletonHolder.instance;   // 单例模式
    }

    private static class SingletonHolder {
        private static final FourDistrictModel instance = new FourDistrictModel();
    }

    private FourDistrictModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    // 消费专区
    public void getAdvertisingBuyTypeList(HttpArrayObserver<ConsumeRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        // None of the six requests takes an argument or reads UserInfoSPV1, so the same call is
        // sent whoever is logged in.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getAdvertisingBuyTypeList(), callback, lifeCycleSubject);
    }

    // 换购专区
    public void getAdvertisingChangeTypeList(HttpArrayObserver<ExchangeRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getAdvertisingChangeTypeList(), callback, lifeCycleSubject);
    }

    // 兑换专区
    public void getAdvertisingExchangeTypeList(HttpArrayObserver<RedemptionRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getAdvertisingExchangeTypeList(), callback, lifeCycleSubject);
    }

    // 品牌墙
    public void getBrandInfo(HttpArrayObserver<BrandWallRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getBrandInfo(), callback, lifeCycleSubject);
    }

    // 异业联盟
    public void getAdvertisingyylmTypeList(HttpArrayObserver<AlienUnionRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getAdvertisingyylmTypeList(), callback, lifeCycleSubject);
    }

    // 特约商家
    public void getVendorAdinfoList(HttpArrayObserver<SpecialRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getVendorAdinfoList(), callback, lifeCycleSubject);
    }
}
