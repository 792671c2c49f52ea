/*
 * Holds one coupon from getMyCouponList: its amount, its name and the end of its validity, all
 * kept as text with no parsing.
 */
package com.elratix.elratix.model.entity.res.user;

/**
 * 我的优惠券条目
 */
public class CouponRes {
    private String price;
    private String coupon_name;
    private String usage_period_end;

    public String getPrice() {
        return price;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getUsage_period_end() {
        return usage_period_end;
    }
}
