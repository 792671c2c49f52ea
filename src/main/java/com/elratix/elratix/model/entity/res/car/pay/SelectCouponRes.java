/*
 * Coupon list response with a boolean code, a message and a list of InfoBean entries. The outer
 * fields are read-only. InfoBean exposes setters for coupon id, name, price and isClick, so the
 * client can edit entries in place, for example to mark the chosen coupon.
 */
package com.elratix.elratix.model.entity.res.car.pay;

import java.util.List;

/**
 * 可用优惠券（selectAllowCoupon）
 */
public class SelectCouponRes {
    private boolean code;
    private String message;
    private List<InfoBean> info;

    public boolean isCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String coupon_id;
        private String coupon_name;
        private String price;
        /**
         * Kept as raw text; this class does no date parsing or expiry check.
         */
        private String usage_period_end;
        /** 1 选中 */
        private int isClick;

        public String getId() {
            return id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUsage_period_end() {
            return usage_period_end;
        }

        public int getIsClick() {
            return isClick;
        }

        /**
         * Written by the client to mark selection. The int field reads 0 until the JSON or this
         * setter gives it another value, and 1 marks the chosen coupon.
         */
        public void setIsClick(int isClick) {
            this.isClick = isClick;
        }
    }
}
