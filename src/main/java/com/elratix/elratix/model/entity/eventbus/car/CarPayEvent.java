/*
 * Carries the order ids, origin and an optional balance pay type for a cart payment as a mutable
 * value object. The two-argument constructor leaves balancePayType null, which toString prints as
 * null, and the setters let any field be replaced after construction.
 */
package com.elratix.elratix.model.entity.eventbus.car;

/**
 *
 * 购物车支付
 *
 */

public class CarPayEvent {
    /**
     * Kept as one string exactly as passed in; this class never splits or checks it.
     */
    private String orderIds ;
    private String from ;
    private String balancePayType ;

    public CarPayEvent(String orderIds, String from) {
        this.orderIds = orderIds;
        this.from = from;
    }

    public CarPayEvent(String orderIds, String from, String balancePayType) {
        this.orderIds = orderIds;
        this.from = from;
        this.balancePayType = balancePayType;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getBalancePayType() {
        return balancePayType;
    }

    public void setBalancePayType(String balancePayType) {
        this.balancePayType = balancePayType;
    }

    @Override
    public String toString() {
        return "CarPayEvent{" +
                "orderIds='" + orderIds + '\'' +
                ", from='" + from + '\'' +
                ", balancePayType='" + balancePayType + '\'' +
                '}';
    }
}
