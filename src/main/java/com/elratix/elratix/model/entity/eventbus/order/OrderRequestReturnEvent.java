/*
 * Immutable event for the refund or return request page. The first two constructors start from an
 * order id. The third describes an existing return by type and return number, and it fixes the
 * source.
 */
package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 申请退款/退货页的来源：from 为来源标记；编辑退单（from "5"）带类型和退单号
 */
public class OrderRequestReturnEvent {
    private String orderId;
    private String postid;
    private String from;
    private String type;
    private String returnNumber;

    /**
     * postid, type and returnNumber stay null here.
     */
    public OrderRequestReturnEvent(String orderId, String from) {
        this.orderId = orderId;
        this.from = from;
    }

    /**
     * type and returnNumber stay null here.
     */
    public OrderRequestReturnEvent(String orderId, String postid, String from) {
        this.orderId = orderId;
        this.postid = postid;
        this.from = from;
    }

    /**
     * The int type is stored as text, so 2 becomes "2", and from is set to "5"; orderId and postid
     * stay null in this form.
     */
    public OrderRequestReturnEvent(int type, String returnNumber) {
        this.type = String.valueOf(type);
        this.returnNumber = returnNumber;
        this.from = "5";
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPostid() {
        return postid;
    }

    public String getFrom() {
        return from;
    }

    public String getType() {
        return type;
    }

    public String getReturnNumber() {
        return returnNumber;
    }
}
