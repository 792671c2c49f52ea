/*
 * Refund or return list row with its product lines. getGoodsDetail walks detail to total the item
 * count and the cost. Each DetailBean gives its count as text through getGoodNum.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * 退款/售后列表条目（getMyOrderList_5）
 */
public class OrderRequestReturnRes {
    private String ReturnNumber;
    /** 退单状态文字 */
    private String OrderStatusId;
    /** 退单类型：1 退款，2 退货 */
    private String type;
    private List<DetailBean> detail;

    public String getReturnNumber() {
        return ReturnNumber;
    }

    public String getOrderStatusId() {
        return OrderStatusId;
    }

    public String getType() {
        return type;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /** 例："共计3 件商品 合计：¥44.80" */
    public String getGoodsDetail() {
        int count = 0;
        double price = 0;
        // detail must be non-null, and each Amount must parse as an int. A null or decimal amount
        // makes Integer.parseInt throw NumberFormatException, and a null list throws
        // NullPointerException.
        for (DetailBean bean : detail) {
            count += Integer.parseInt(bean.Amount);
            // For lines with Amount "2" at CostPirce "12.40" and Amount "1" at "20.00", count
            // becomes 3 and price 2 × 12.4 + 20 = 44.8, which formatPrice renders for the summary.
            price += Integer.parseInt(bean.Amount) * StringUtils.toDouble(bean.CostPirce);
        }
        return "共计" + count + " 件商品 合计：¥" + StringUtils.formatPrice(price);
    }

    public static class DetailBean {
        private String Name;
        private String imagepath;
        private String image1;
        private String specificationvalue1;
        private String specificationvalue2;
        private String CostPirce;
        private String Amount;

        public String getName() {
            return Name;
        }

        public String getImagepath() {
            return imagepath;
        }

        public String getImage1() {
            return image1;
        }

        public String getSpecificationvalue1() {
            return specificationvalue1;
        }

        public String getSpecificationvalue2() {
            return specificationvalue2;
        }

        public String getCostPirce() {
            return CostPirce;
        }

        public String getGoodNum() {
            // Prefixes x to the raw Amount text, so "3" shows as x3 without any parsing.
            return "x" + Amount;
        }
    }
}
