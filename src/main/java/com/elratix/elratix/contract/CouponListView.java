/*
 * View contract for a coupon list: a load trigger, a display method taking List<CouponRes>, and
 * separate no-argument empty and error callbacks.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.CouponRes;

import java.util.List;

/**
 * 我的优惠券
 */
public interface CouponListView extends BaseView{
    void loadCoupons();

    void showCoupons(List<CouponRes> list);

    void onCouponListEmpty();

    void onCouponError();
}
