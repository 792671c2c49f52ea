/*
 * Immutable event carrying one order number, fixed at construction and read through getOrderNum.
 */
package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 打开已完成订单（OrderSuccess）
 */
public class OrderSuccessEvent {
    private String orderNum;

    public OrderSuccessEvent(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }
}
