/*
 * Serves the Lff medal page: newest awarded medals by page, the user's medals as
 * HappyFlipMedalRes, and a product list. It uses one lazily created singleton whose methods build
 * an ApiService call and pass it to RetrofitUtil.composeToSubscribe for main-thread delivery bound
 * to the page lifecycle.
 */
package com.elratix.elratix.model.net;

import com.elratix.elratix.model.entity.res.product.AwardedInfoRes;
import com.elratix.elratix.model.entity.res.product.HappyFlipMedalRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListRes;

import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * 功能：乐翻翻勋章页（最新领取的勋章、我的勋章、商品列表）
 */
public class HappyFlipModel {

    public static HappyFlipModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }

    private static class SingletonHolder {
        private static final HappyFlipModel instance = new HappyFlipModel();
    }

    private HappyFlipModel() {
    }

    /**
     * 获得最新领取的勋章（分页）
     */
    public void getNewSpecial(int page, HttpObserver<AwardedInfoRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getLffNewSpecial(page), callback, lifeCycleSubject);
    }

    /**
     * 我的勋章
     */
    public void getMyMedal(String userId, HttpObserver<HappyFlipMedalRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getLffMyMedal(userId), callback, lifeCycleSubject);
    }

    /**
     * Unlike the two Lff calls above, this uses the shared getProductList endpoint, the same one
     * FlipHappyModel calls, so both medal pages load products from one request.
     */
    public void getProductList(Map<String, String> map, HttpObserver<ProductListRes> callback, PublishSubject<LifeCycleEvent> lifeCycleSubject) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getProductList(map), callback, lifeCycleSubject);
    }
}
