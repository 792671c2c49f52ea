/*
 * Declares a lookup from order ID to order number whose default implementation always returns
 * null.
 */
package com.elratix.elratix.model.entity.res.order;

/**
 * 功能：订单支付返回管理器接口
 */
public interface IOrderPaymentResManager {
    /**
     * 根据订单id获取订单编号，找不到时为 null
     */
    default String getOrderNumByOrderIDd(String orderID) {
        return null;
    }
}
