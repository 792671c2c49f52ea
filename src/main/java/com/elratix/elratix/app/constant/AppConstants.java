/*
 * Holds the order-tab titles shared by the order screens.
 */
package com.elratix.elratix.app.constant;

public class AppConstants {
    /** 我的订单标签：付款、发货、收货、评价、退货页，顺序与 OrderPagerAdapter 一致 */
    public static final String[] TAB_TITLES = {"待付款", "待发货", "待收货", "待评价", "退换货"};
}
