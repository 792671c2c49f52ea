package com.elratix.elratix.model.entity.res;

/**
 * 订单条目，只作类型使用（OrderListAdapter）
 */
public class OrderInfoRes {
}
