/*
 * Immutable event pairing an order-type string with an order id; its only constructor requires
 * both.
 */
package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 按订单类型（state）和订单号发起支付
 */
public class OrderCommodityEvent {
    private String state;
    private String orderId;

    public OrderCommodityEvent(String state, String orderId) {
        this.state = state;
        this.orderId = orderId;
    }

    public String getState() {
        return state;
    }

    public String getOrderId() {
        return orderId;
    }
}
