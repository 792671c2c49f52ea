/*
 * Wraps one shop's return request built from an OrderRequestReturnRes. The constructor turns the
 * first group of product info into ReturnOrderGoodBeanV2 items. List positions passed to
 * selectGood, clickAdd and clickSubtract index into those items. The status and type codes are
 * strings mapped to display labels, and two status codes decide whether a request may be
 * submitted. getSelectedPrice rebuilds the selected list and sums each selected item's total.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v2;

import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReturnOrderShopBeanV2 {
    /**
     * Status code kept as a string: "0" and "2" allow a request to be committed, and getStatueStr
     * labels "0" to "6".
     */
    private String statue = "0";
    //订单类型 默认退款
    private String type = "1";
    /**
     * Holds one item per product in the first info group, filled once by initData; every position
     * argument indexes this list.
     */
    private List<ReturnOrderGoodBeanV2> goodBeanList = new ArrayList<>();
    private List<OrderRequestReturnRes.OrderProductInfoBean> productInfoBean = new ArrayList<>();
    private String shopName, vendorid;
    private String returnExplain;
    private String returnNumber;
    private String expressName;
    private String logisticsNumber;
    private boolean canSelectType;
    private OrderRequestReturnRes mReturnRes;
    /**
     * A reused buffer, cleared and refilled on each getSelectedgoodsBeanList call, so a reference
     * held by a caller changes after later calls.
     */
    private List<ReturnOrderGoodBeanV2> selectedgoodsBeanList = new ArrayList<>();

    /**
     * mReturnRes must be set before initData runs, and the response needs at least one product
     * group because initData reads index 0.
     */
    public ReturnOrderShopBeanV2(OrderRequestReturnRes returnRes) {
        mReturnRes = returnRes;
        initData();
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ReturnOrderGoodBeanV2> getSelectedgoodsBeanList() {
        // Clearing first stops items repeating across calls; the refill keeps goodBeanList order.
        selectedgoodsBeanList.clear();
        for (ReturnOrderGoodBeanV2 bean : goodBeanList) {
            if (bean.isGoodSelect()) {
                selectedgoodsBeanList.add(bean);
            }
        }
        return selectedgoodsBeanList;
    }

    public boolean getcanSelectType(){
        return checkCanCommitRequest();
    }
    private boolean checkCanCommitRequest(){
        // Literal-first equals makes a null status give false rather than throwing.
        return "0".equals(statue)||"2".equals(statue);
    }

    public String getReturnExplain() {
        return returnExplain;
    }

    public void setReturnExplain(String returnExplain) {
        this.returnExplain = returnExplain;
    }

    /**
     * 申请售后隐藏
     * @return
     */
    public boolean getAfterRequestHide(){
        return !checkCanCommitRequest();
    }

    public boolean getShowLogisticView(){
        if("3".equals(statue)){
        }
        return false;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getReturnNumber() {
        return returnNumber;
    }

    public void setReturnNumber(String returnNumber) {
        this.returnNumber = returnNumber;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    /**
     * Only the first group is used, and goodBeanList is appended to without clearing, so this must
     * run once, as the constructor does.
     */
    private void initData() {
        productInfoBean.clear();
        productInfoBean.addAll(mReturnRes.getOrderProductInfo().get(0));
        for (OrderRequestReturnRes.OrderProductInfoBean bean : productInfoBean) {
            goodBeanList.add(new ReturnOrderGoodBeanV2(bean));
        }
    }

    public List<ReturnOrderGoodBeanV2> getGoodBeanList() {
        return goodBeanList;
    }

    /**
     * Reads the first item's shop name rather than the shopName field, so it needs at least one
     * item.
     */
    public String getShopName() {
        return getGoodBean(0).getShopName();
    }

    private ReturnOrderGoodBeanV2 getGoodBean(int position) {
        return goodBeanList.get(position);
    }

    /**
     * The order number is the first item's id.
     */
    public String getOrderNum() {
        return getGoodBean(0).getId();
    }

    /**
     * Codes other than "1" and "2" are returned unchanged as their own label.
     */
    public String getTypeStr() {
        if("2".equals(type)){
            return "退货退款";
        }else if("1".equals(type)){

            return "退款";
        }
        return type;
    }

    /**
     * Any other code, including null, falls through to the last label.
     */
    public String getStatueStr() {
        if ("0".equals(statue)) {
            return "申请售后";

        } else if ("1".equals(statue)) {
            return "退款待审核";
        } else if ("2".equals(statue)) {
            return "审核驳回";
        } else if ("3".equals(statue)) {
            return "审核成功,待寄回";
        } else if ("4".equals(statue)) {
            return "待商家收货";
        } else if ("5".equals(statue)) {
            return "商家收货,待打款";
        } else if ("6".equals(statue)) {
            return "退货完成";
        } else {
            return "可以退款";
        }
    }


    public void selectGood(int position) {
        getGoodBean(position).clickSelectGood();
    }

    public void clickSubtract(int position) {
        getGoodBean(position).clickSubtractBtn();
    }

    public void clickAdd(int position) {
        getGoodBean(position).clickAddBtn();
    }

    /**
     * Refreshes the selected buffer, then adds each item's quantity × price. For example, selected
     * totals of 10.0 and 5.5 give "15.5", and no selection gives "0.0".
     */
    public String getSelectedPrice() {
        getSelectedgoodsBeanList();
        double price = 0d;
        for (ReturnOrderGoodBeanV2 bean : selectedgoodsBeanList) {
            price += bean.getAllPrice();
        }
        return price + "";
    }
}
