/*
 * Immutable event for the return-logistics page, built either from an order number or from a list
 * position.
 */
package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 退货物流页：from "5" 带退单号加载，"RequestLogisticsDialog" 带所选物流公司的位置
 */
public class OrderReturnEvent {
    private String orderNum;
    private String from;
    private int position;

    /**
     * position stays 0 with this constructor.
     */
    public OrderReturnEvent(String orderNum, String from) {
        this.orderNum = orderNum;
        this.from = from;
    }

    /**
     * Here the source comes first, and orderNum stays null.
     */
    public OrderReturnEvent(String from, int position) {
        this.from = from;
        this.position = position;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getFrom() {
        return from;
    }

    public int getPosition() {
        return position;
    }
}
