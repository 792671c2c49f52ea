package com.elratix.elratix.model.entity.res.order;

/**
 * 提交退货物流信息的结果（postReturnLogisticsInfo），只作类型使用
 */
public class OrderRetuenLogisticsRes {
}
