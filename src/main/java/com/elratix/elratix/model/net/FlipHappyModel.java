/*
 * Serves the flip medal page's three requests: newest awarded medals by page, the user's own
 * medals, and a product list. They go through one lazily created singleton. Each method only
 * builds the ApiService call and hands it to RetrofitUtil.composeToSubscribe, which unwraps
 * HttpResult and delivers data or errors to the HttpObserver on the main thread.
 */
package com.elratix.elratix.model.net;

import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.model.entity.res.product.MyMedalRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListRes;

import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：翻翻乐勋章页（最新领取的勋章、我的勋章、商品列表）
 */
public class FlipHappyModel {

    public static FlipHappyModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }

    /**
     * The JVM loads this holder only on the first getInstance call, so the instance is created
     * once, lazily and without locking.
     */
    private static class SingletonHolder {
        private static final FlipHappyModel instance = new FlipHappyModel();
    }

    private FlipHappyModel() {
    }

    /**
     * 获得最新领取的勋章（分页）
     */
    public void getNewSpecial(int page, HttpObserver<AwardedInfoRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getNewSpecial(page), callback, lifeCycleSubject);
    }

    /**
     * 我的勋章
     */
    public void getMyMedal(String userId, HttpObserver<MyMedalRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyMedal(userId), callback, lifeCycleSubject);
    }

    public void getProductList(Map<String, String> map, HttpObserver<ProductListRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getProductList(map), callback, lifeCycleSubject);
    }
}
