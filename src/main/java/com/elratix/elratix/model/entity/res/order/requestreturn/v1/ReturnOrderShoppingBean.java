/*
 * Converts one return-order record from the response into a read-only view: its type, state,
 * reason and vendor id, plus one ReturnGoodBean per detail entry holding the product id, SKU id
 * and quantity text. The constructor copies the scalar fields first and then fills the goods list,
 * which stays empty when the record has no detail list.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v1;

import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求退货款的店铺PO
 */
public class ReturnOrderShoppingBean {
    //退款说明
    private String reasonStr;
    //退货退款 (1退款 2退货退款)
    private String type;
    //购买产品列表
    private List<ReturnGoodBean> goodBeanList =new ArrayList<>();
    //商店id
    private String vendorid;
    //申请状态(退款审核状态,（0可以退款，1退款待审核，2审核驳回，3审核成功待寄回，4寄回待商家收货，5商家收货待打款）)
    private String statue;

    /**
     * Fields are copied as given, with no checks, so null values from the record pass straight
     * through to the getters.
     */
    public ReturnOrderShoppingBean(OrderRequestReturnRes.ReturnorderInfoBean returnorderInfoBean){
        this.type=returnorderInfoBean.getType();
        this.statue=returnorderInfoBean.getState();
        this.reasonStr=returnorderInfoBean.getReason();
        this.vendorid=returnorderInfoBean.getVendorId();
        addData(returnorderInfoBean.getDetail());
    }

    public String getType() {
        return type;
    }

    public String getVendorid() {
        return vendorid;
    }
    public String getStatue() {
        return statue;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public List<ReturnGoodBean> getGoodBeanList() {
        return goodBeanList;
    }

    private void addData(List<OrderRequestReturnRes.ReturnorderInfoBean.DetailBean> detailBeanList){
        // A null detail list leaves goodBeanList empty instead of failing; the clear after this
        // check makes a repeat call replace the entries instead of appending.
        if (detailBeanList==null) {
            return;
        }
        goodBeanList.clear();
        for (OrderRequestReturnRes.ReturnorderInfoBean.DetailBean bean:detailBeanList){
            goodBeanList.add(new ReturnGoodBean(bean.getProductId(),bean.getProductSkuId(),bean.getNumber()));
        }
    }

    /**
     * Keeps the quantity as the response's text; getNumberInt is the only place it becomes a
     * number.
     */
    public static class ReturnGoodBean{
        private String productId;
        private String productSkuId;
        private String number;

        public ReturnGoodBean(String productId, String productSkuId, String number) {
            this.productId = productId;
            this.productSkuId = productSkuId;
            this.number = number;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public String getNumber() {
            return number;
        }

        public int getNumberInt() {
            // Returns 0 when StringUtils.isNotEmpty rejects the text; otherwise Integer.parseInt
            // applies, so "3" gives 3 while text such as "3.0" or " 3" throws
            // NumberFormatException.
            if (StringUtils.isNotEmpty(number)){
                return Integer.parseInt(number);
            }else {
                return 0;
            }
        }

        public void setNumber(String number) {
            this.number = number;
        }

        @Override
        public String toString() {
            return "NotfinishGoodBean{" +
                    "productId='" + productId + '\'' +
                    ", productSkuId='" + productSkuId + '\'' +
                    ", number='" + number + '\'' +
                    '}';
        }
    }
}
