/*
 * Requests one coupon list type straight from ApiService, without a model singleton, and reports
 * the list, an empty state or an error to the view.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.CouponListView;
import com.elratix.elratix.model.entity.res.user.CouponRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.RetrofitUtil;

import java.util.List;

/**
 * 我的优惠券：type 1 可用，2 即将过期，3 已过期，4 已使用
 */
public class CouponPresenter extends BasePresenter<CouponListView> {

    public CouponPresenter(CouponListView view) {
        super(view);
    }

    public void loadCoupons(String userId, String type) {
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().getMyCouponList(userId, type), new HttpArrayObserver<CouponRes>() {
            @Override
            public void onNext(String msg, List<CouponRes> list) {
                // The view gets the list even when it is empty and then also gets
                // onCouponListEmpty, so an empty result triggers two calls.
                view.showCoupons(list);
                if (list.isEmpty()) {
                    view.onCouponListEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // No message is shown; code and msg are dropped.
                view.onCouponError();
            }
        }, view.getLifecycleSubject());
    }
}
