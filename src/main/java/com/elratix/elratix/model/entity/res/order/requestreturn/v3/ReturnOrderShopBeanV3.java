/*
 * Builds the returnable goods for one order from OrderRequestReturnV2. The from tag chooses the
 * source: "orderDelivered" reads the not-yet-received list, and any other tag reads the can-return
 * list. The class tracks selection, per-item quantity, request type and explanation, and sums the
 * selected items' totals. Manager calls reach it by list position, which indexes goodBeanList.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v3;

import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnV2;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderShopBeanV3 {
    /**
     * "1" means refund and "2" means return and refund, per getTypeStr.
     */
    private String  type = "1";
    private List<ReturnOrderGoodBeanV3> goodBeanList = new ArrayList<>();

    private String shopName;
    private String returnExplain;
    private String returnNumber;
    private String expressName;
    private String logisticsNumber;
    private OrderRequestReturnV2 mReturnRes;
    /**
     * A buffer refilled by getSelectedgoodsBeanList, so references to it change after each
     * refresh.
     */
    private List<ReturnOrderGoodBeanV3> selectedgoodsBeanList = new ArrayList<>();
    private String from;
    private List<OrderRequestReturnV2.OrdernotPostProductInfoBean> postProductInfoBeanList;//待收货
    private List<OrderRequestReturnV2.CanreturnBean> canreturnBeanList;//已收货

    /**
     * returnRes must not be null. Both source lists are read before initData, because initData
     * builds the goods from them.
     */
    public ReturnOrderShopBeanV3(OrderRequestReturnV2 returnRes, String from) {
        mReturnRes = returnRes;
        this.from =from;
        postProductInfoBeanList = returnRes.getOrdernotPostProductInfo();
        canreturnBeanList = returnRes.getCanreturn();
        initData();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ReturnOrderGoodBeanV3> getSelectedgoodsBeanList() {
        selectedgoodsBeanList.clear();
        for (ReturnOrderGoodBeanV3 bean : goodBeanList) {
            if (bean.isGoodSelect()) {
                selectedgoodsBeanList.add(bean);
            }
        }
        return selectedgoodsBeanList;
    }

    public String getReturnExplain() {
        // A null or empty explanation is stored and returned as "", so callers never receive null.
        if(!StringUtils.isNotEmpty(returnExplain)){
            returnExplain = "";
        }
        return returnExplain;
    }

    public void setReturnExplain(String returnExplain) {
        this.returnExplain = returnExplain;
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


    /**
     * Clearing first means a repeated call rebuilds the list instead of duplicating it.
     */
    private void initData() {
        goodBeanList.clear();
        if("orderDelivered".equals(from)){
            addDeliveredDate();
        }else{
            addEvaluetedDate();
        }
    }

    private void addDeliveredDate(){
        ReturnOrderGoodBeanV3 returnOrderGoodBeanV3Temp;
        // A null or empty list leaves no goods. The detail id comes from getReturntel() as a
        // string, or "" when that is null.
        if(postProductInfoBeanList!=null&&postProductInfoBeanList.size()!=0){
            for(OrderRequestReturnV2.OrdernotPostProductInfoBean bean :postProductInfoBeanList){
                goodBeanList.add(returnOrderGoodBeanV3Temp = new ReturnOrderGoodBeanV3(bean.getImgPath(),bean.getAmountInt(),bean.getName(),bean.getProductId(),bean.getGoodAttr(),bean.getPriceDouble(),bean.getPointDouble(),bean.getSkuId(),bean.getReturntel()!=null?bean.getReturntel().toString():"",bean.getVendorid()));
            }
        }

    }

    private void addEvaluetedDate(){
        ReturnOrderGoodBeanV3 returnOrderGoodBeanV3Temp;
        // Same mapping as the delivered case, applied to the can-return list.
        if(canreturnBeanList!=null&&canreturnBeanList.size()!=0){
            for(OrderRequestReturnV2.CanreturnBean bean :canreturnBeanList){
                goodBeanList.add(returnOrderGoodBeanV3Temp = new ReturnOrderGoodBeanV3(bean.getImgPath(),bean.getAmountInt(),bean.getName(),bean.getProductId(),bean.getGoodAttr(),bean.getPriceDouble(),bean.getPointDouble(),bean.getSkuId(),bean.getReturntel()!=null?bean.getReturntel().toString():"",bean.getVendorid()));
            }
        }

    }

    public List<ReturnOrderGoodBeanV3> getGoodBeanList() {
        return goodBeanList;
    }

    private ReturnOrderGoodBeanV3 getGoodBean(int position) {
        return goodBeanList.get(position);
    }

    /**
     * Taken from the response itself, not from any item.
     */
    public String getOrderNum() {
        return mReturnRes.getOrderNum();
    }

    public String getTypeStr() {
        if("2".equals(type)){
            return "退货退款";
        }else if("1".equals(type)){
            return "退 款";
        }
        // Any code other than "1" or "2" gets the error label.
        return "未知错误";
    }

    public String getStatueStr() {
        if("orderDelivered".equals(from)){
            return "退款";
        }
        return "申请退货";
    }


    public void selectGood(int position) {
        getGoodBean(position).clickSelectGood();
    }

    public void clickSubtract(int position) {
        // The refresh does not affect which item changes; the position still indexes goodBeanList.
        getSelectedgoodsBeanList();
        getGoodBean(position).clickSubtractBtn();
    }

    public void clickAdd(int position) {
        getSelectedgoodsBeanList();
        getGoodBean(position).clickAddBtn();
    }

    /**
     * For example, two selected items with quantity × price of 2 × 3.0 and 1 × 4.5 give "10.5".
     */
    public String getSelectedPrice() {
        getSelectedgoodsBeanList();
        double price = 0d;
        for (ReturnOrderGoodBeanV3 bean: selectedgoodsBeanList) {
            price += bean.getAllPrice();
        }
        return price+"";
    }
}
