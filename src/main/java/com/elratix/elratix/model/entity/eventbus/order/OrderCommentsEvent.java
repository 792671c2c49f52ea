/*
 * Immutable event whose only content is an order id fixed at construction.
 */
package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 打开待评价订单（OrderComments）
 */
public class OrderCommentsEvent {
    private String orderid;

    public OrderCommentsEvent(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }
}
