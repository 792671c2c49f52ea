/*
 * Implements IOrderRequestReturnManagerV3 over a single ReturnOrderShopBeanV3. Selection,
 * quantity, request type and explanation calls are forwarded by list position. Shop name, vendor
 * id and order type are read straight from the response. The from tag "orderDelivered" switches to
 * refund-only mode: a refund status label, no type dialog, and goods taken from the
 * not-yet-received product list.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v3;

import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnV2;

import java.util.List;

public class ReturnOrderManagerV3 implements IOrderRequestReturnManagerV3 {
    private OrderRequestReturnV2 mReturnRes;
    /**
     * Source screen tag; it is passed to the shop bean, which uses it to choose its product list.
     */
    private String from;
    private CarPayRes CarPayRes2;
    private ReturnOrderShopBeanV3 shopBean;
    /**
     * Currency prefix added to the selected price.
     */
    char symbol = '¥';


    public ReturnOrderManagerV3(OrderRequestReturnV2 returnRes, String from) {
        mReturnRes = returnRes;
        this.from = from;
        shopBean = new ReturnOrderShopBeanV3(mReturnRes, from);
    }
    public ReturnOrderManagerV3(CarPayRes result, String fromCarFragment) {
        CarPayRes2 = result;
        from = fromCarFragment;
        shopBean = new ReturnOrderShopBeanV3(mReturnRes, from);
    }

    public String getVendorid() {
        return mReturnRes.getVendorid();
    }

    @Override
    public String getShopName() {
        return mReturnRes.getShopName();
    }
    @Override
    public String getOrderStatue(){
        // Refund-only for "orderDelivered"; any other tag, including null, gets the return label.
        if("orderDelivered".equals(from)){
            return "退款";
        }
        return "申请退货";
    }

    /**
     * 是否显示选择退货退款或退款
     * @return
     */
    public boolean showTypeDialog(){
        // Returns false only for "orderDelivered", where the request type is not chosen.
        if("orderDelivered".equals(from)){
            return false;
        }
        return true;
    }
    @Override
    public List<ReturnOrderGoodBeanV3> getGoodList() {
        return shopBean.getGoodBeanList();
    }

    @Override
    public String getPriceContent() {
        // For example, a selected sum of 15.5 gives "¥15.5".
        return symbol+shopBean.getSelectedPrice();
    }

    /**
     * The ordinal is an index into getGoodList().
     */
    public void clickAdd(int ordinal) {
        shopBean.clickAdd(ordinal);
    }

    public void clickGoodBeanSelect(int ordinal) {
        shopBean.selectGood(ordinal);
    }

    public void clickSubtract(int ordinal) {
        shopBean.clickSubtract(ordinal);
    }

    public void selectRequestType(String returnOrderType) {
        shopBean.setType(returnOrderType);
    }

    public String getReturnOrderTypeStr(){
        return shopBean.getTypeStr();
    }

    public void setRequestExplain(String str) {
        shopBean.setReturnExplain(str);
    }

    public String getOrderNum() {
        return shopBean.getOrderNum();
    }

    public String getReturnOrderType() {
        return shopBean.getType();
    }

    public List<ReturnOrderGoodBeanV3> getSelectedGoodsBeanList() {
        return shopBean.getSelectedgoodsBeanList();
    }

    public String getOrderRemark() {
        return shopBean.getReturnExplain();
    }

    /**
     * True only when the response's order type is "3".
     */
    public boolean isExchangedGood() {
        if("3".equals(mReturnRes.getOrdertype())){
            return true;
        }
        return false;
    }

    private void addDate() {
    }
}
