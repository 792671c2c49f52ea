/*
 * Immutable event bundling four strings for a balance payment from the order list.
 */
package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 订单列表余额支付：支付密码、订单号、来源和余额类型（cashApp / cashFFL）
 */
public class OrderAllEvent {
    private String password;
    private String orderId;
    private String from;
    private String balancePayType;

    /**
     * All four are Strings, so the compiler cannot catch swapped arguments. Their order is
     * password, orderId, from, balancePayType.
     */
    public OrderAllEvent(String password, String orderId, String from, String balancePayType) {
        this.password = password;
        this.orderId = orderId;
        this.from = from;
        this.balancePayType = balancePayType;
    }

    public String getPassword() {
        return password;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getFrom() {
        return from;
    }

    public String getBalancePayType() {
        return balancePayType;
    }
}
