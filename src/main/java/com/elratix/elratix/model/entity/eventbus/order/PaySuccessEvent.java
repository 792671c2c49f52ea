package com.elratix.elratix.model.entity.eventbus.order;

/**
 * 支付成功，订单列表关闭支付弹窗并刷新
 */
public class PaySuccessEvent {
}
