/*
 * Immutable event carrying one integer screen code chosen by the sender.
 */
package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 打开我的订单：3004 待付款 … 3008 退款/售后
 */
public class OrderInfoEvent {
    private int code;

    public OrderInfoEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
