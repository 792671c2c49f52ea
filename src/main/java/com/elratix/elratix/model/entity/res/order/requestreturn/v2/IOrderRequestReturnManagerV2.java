package com.elratix.elratix.model.entity.res.order.requestreturn.v2;

import java.util.List;

/**
 * 订单退货管理接口
 */

public interface IOrderRequestReturnManagerV2 {
    /**
     * 获得店铺名称
     */
    public String getShopName();
    /**
     * 获得订单状态描述
     */
    public String  getOrderStatue();
    /**
     * 获得商品列表
     */
    public List<ReturnOrderGoodBeanV2> getGoodList();
    /**
     * 获得商品价格
     */
    public String getPriceContent();
    /**
     * 订单备注，请求退货说明
     */
    public String getOrderRemark();
}
