/*
 * Converts one unfinished-return record from the response into a vendor-level summary plus a list
 * of product, sku and count entries. The v1 manager uses these to overlay status and quantities
 * onto its shop beans. Counts stay as text and become numbers only when asked for.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v1;

import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderNotFinishShopBean {

    private String type;
    private String vendorid;
    private String statue;
    private String reasonStr;
    private List<NotfinishGoodBean> goodBeanList = new ArrayList<>();

    /**
     * The response's state and reason are stored as statue and reasonStr; the details are copied
     * last through addData.
     */
    public ReturnOrderNotFinishShopBean(OrderRequestReturnRes.ReturnordernotfinishBean notfinish) {
        type = notfinish.getType();
        statue = notfinish.getState();
        reasonStr = notfinish.getReason();
        vendorid = notfinish.getVendorId();
        addData(notfinish.getDetail());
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

    public List<NotfinishGoodBean> getGoodBeanList() {
        return goodBeanList;
    }

    private void addData(List<OrderRequestReturnRes.ReturnordernotfinishBean.DetailBeanX> detailBeanXList) {
        // A null detail list leaves goodBeanList empty, since the list is created at declaration.
        if (detailBeanXList == null) return;
        // Clearing first means the list only ever holds this record's details.
        goodBeanList.clear();
        for (OrderRequestReturnRes.ReturnordernotfinishBean.DetailBeanX detail : detailBeanXList) {
            NotfinishGoodBean goodBean = new NotfinishGoodBean(
                    detail.getProductId(),
                    detail.getProductSkuId(),
                    detail.getNumber()
            );
            goodBeanList.add(goodBean);
        }
    }

    /**
     * One product line of an unfinished return; its count stays as the raw string from the
     * response.
     */
    public static class NotfinishGoodBean {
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
         * Turns the count text into an int: "2" gives 2, text that StringUtils.isNotEmpty rejects
         * gives 0, and non-numeric text throws NumberFormatException.
         */
        public int getNumberInt() {
            int num = 0;
            if (StringUtils.isNotEmpty(number)) {
                num = Integer.parseInt(number);
            }
            return num;
        }
    }

}
