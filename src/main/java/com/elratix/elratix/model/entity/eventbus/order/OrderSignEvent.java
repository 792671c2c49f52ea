/*
 * Immutable event carrying one order id, fixed at construction and read through getOrderid.
 */
package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 打开确认收货页（OrderSign）
 */
public class OrderSignEvent {
    private String orderid;

    public OrderSignEvent(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }
}
