/*
 * Holds an order number with a from flag and, depending on the constructor used, either a type or
 * a balance pay type; setters fill in the rest later.
 */
package com.elratix.elratix.model.entity.eventbus.order;

public class OrderDetailEvent {
    private String type;
    private String orderNum;
    private String fromFlag;
    private String balancePayType;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Leaves type null; only orderNum, fromFlag and balancePayType are stored.
     */
    public OrderDetailEvent(String orderNum, String fromFlag, String balancePayType, boolean flag) {
        this.orderNum = orderNum;
        this.fromFlag = fromFlag;
        this.balancePayType = balancePayType;
    }

    /**
     * Leaves balancePayType null; use setBalancePayType if it is needed.
     */
    public OrderDetailEvent(String type, String orderNum, String fromFlag) {
        this.type = type;
        this.orderNum = orderNum;
        this.fromFlag = fromFlag;
    }

    public String getFromFlag() {
        return fromFlag;
    }

    public void setFromFlag(String fromFlag) {
        this.fromFlag = fromFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBalancePayType() {
        return balancePayType;
    }

    public void setBalancePayType(String balancePayType) {
        this.balancePayType = balancePayType;
    }

    /**
     * Prints only type and orderNum; fromFlag and balancePayType never show here.
     */
    @Override
    public String toString() {
        return "OrderDetailEvent{" +
                "type='" + type + '\'' +
                ", orderNum='" + orderNum + '\'' +
                '}';
    }
}
