/*
 * Keeps one OrderExpressInfoRes given at construction, and adds no behaviour around it.
 */
package com.elratix.elratix.model.entity.res.order;

/**
 * OrderExpressInfo管理类
 */
public class OrderExpressInfoResManager {

    private OrderExpressInfoRes infoRes;

    public OrderExpressInfoResManager(OrderExpressInfoRes infoRes) {
        this.infoRes = infoRes;
    }


}
