/*
 * Holds one unfinished return request in the form ReturnOrderManagerV2 needs to lay it over the
 * purchased goods: its type, state and reason, plus one NotfinishGoodBean per detail entry with
 * the product id, SKU id and quantity text. The goods list stays empty when the request has no
 * detail list.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v2;

import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求退货退款 未并完成的订单
 */

public class ReturnOrderNotFinishShopBeanV2 {
    //退款说明
    private String reasonStr;
    //退货退款 (1退款 2退货退款)
    private String type;
    //购买产品列表
    private List<NotfinishGoodBean> goodBeanList =new ArrayList<>();
    //申请状态(退款审核状态,（0可以退款，1退款待审核，2审核驳回，3审核成功待寄回，4寄回待商家收货，5商家收货待打款）)
    private String statue;

    /**
     * Values are copied as given, with no checks, so a null state or reason reaches the shop bean
     * unchanged when the manager copies it across.
     */
    public ReturnOrderNotFinishShopBeanV2(OrderRequestReturnRes.ReturnordernotfinishBean returnordernotfinishBean){
        this.type=returnordernotfinishBean.getType();
        this.statue=returnordernotfinishBean.getState();
        this.reasonStr=returnordernotfinishBean.getReason();
        addData(returnordernotfinishBean.getDetail());
    }

    public String getType() {
        return type;
    }

    public String getStatue() {
        return statue;
    }
    public String getReasonStr() {
        return reasonStr;
    }

    public List<NotfinishGoodBean> getGoodBeanList() {
        return goodBeanList;
    }

    /**
     * Returns before clearing when the detail list is null, which leaves the list empty; otherwise
     * it replaces any earlier entries, in detail order.
     */
    private void addData(List<OrderRequestReturnRes.ReturnordernotfinishBean.DetailBeanX> detailBeanList){
        if (detailBeanList==null) {
            return;
        }
        goodBeanList.clear();
        for (OrderRequestReturnRes.ReturnordernotfinishBean.DetailBeanX bean:detailBeanList){
            goodBeanList.add(new NotfinishGoodBean(bean.getProductId(),bean.getProductSkuId(),bean.getNumber()));
        }
    }

    /**
     * The manager matches this product id and SKU id pair against each purchased good.
     */
    public static class NotfinishGoodBean{
        private String productId;
        private String productSkuId;
        private String number;

        public NotfinishGoodBean(String productId, String productSkuId, String number) {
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

        /**
         * Returns 0 when StringUtils.isNotEmpty rejects the text, and the manager then sets that 0
         * as the good's quantity; otherwise Integer.parseInt applies, so "2" gives 2 and text like
         * "2.0" throws NumberFormatException.
         */
        public int getNumberInt() {
            if (StringUtils.isNotEmpty(number)){
                return Integer.parseInt(number);
            }else {
                return 0;
            }
        }
    }
}
