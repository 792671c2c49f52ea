/*
 * Read-only data a return-request screen needs: shop, status label, goods, price text.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v3;

import java.util.List;

public interface IOrderRequestReturnManagerV3 {
    String getShopName();
    String getOrderStatue();
    List<ReturnOrderGoodBeanV3> getGoodList();
    String getPriceContent();
}
