package com.elratix.elratix.model.entity.res.order;

/**
 * 功能：订单支付返回管理器接口
 */
public interface IOrderPaymentResManager {
}
