/*
 * Declares the operations a return-request screen calls. These cover the order number, per-shop
 * type and remark read by list position, selection and quantity changes for an item given by
 * product id and index, and setters for the explanation, courier name and tracking number of a
 * shop at a position.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn;

import com.elratix.elratix.model.entity.res.order.requestreturn.v1.ReturnOrderGoodBean;
import com.elratix.elratix.model.entity.res.order.requestreturn.v1.ReturnOrderShopBean;

import java.util.List;

public interface IOrderRequestReturnManager {
    String getOrderNum();

    String getReturnOrderType(int position);

    String getOrderRemark(int position);

    List<ReturnOrderShopBean> getOrderRequestDbList();

    void selectRequestType(int position, String orderType);

    List<ReturnOrderGoodBean> getSelectedGoodsBeanList(int position);

    void clickGoodBeanSelect(String productid, int position);

    void clickAdd(String productid, int position);

    void clickSubtract(String productid, int position);

    void clickShoppingSelect(int position);

    void setRequestExplain(int position, String explain);

    String getReturnNumber(int position);

    void setRequestExpress(int position, String logisticsNumberStr);

    void setLogisticsName(int position, String logisticsNames);

    void setLogisticsNumber(int position, String logisticsNumberStr);
}
