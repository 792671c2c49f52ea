/*
 * Immutable event carrying the payment result message as a single string.
 */
package com.elratix.elratix.model.entity.eventbus;

/**
 * 微信支付结果，成功时为"微信支付成功"
 */
public class WXPayEvent {
    private String msg;

    public WXPayEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
