/*
 * Keeps its own copy of a list of orders and looks up an order number from an order id.
 */
package com.elratix.elratix.model.entity.res.order;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单响应实体管理类
 */
public class OrderPaymentResManager implements IOrderPaymentResManager {

    private List<OrderPaymentInfoRes> mInfoResList = new ArrayList<>();
    public OrderPaymentResManager(List<OrderPaymentInfoRes> mInfoResList) {
        this.mInfoResList.clear();
        this.mInfoResList.addAll(mInfoResList);
    }

    /**
     * 根据订单id获取订单编号
     */
    @Override
    public String getOrderNumByOrderIDd(String orderID) {
        // Linear scan where the first match wins; returns null when no order's Id equals orderID.
        for (OrderPaymentInfoRes infoRes :
                mInfoResList) {
            if (orderID.equals(infoRes.getId())){
                return infoRes.getOrderNum();
            }
        }
        return null;
    }
}
