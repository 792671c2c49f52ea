package com.elratix.elratix.model.entity.res.order.requestreturn;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * 申请退货的订单信息：按店铺分组的商品、处理中的退单和未完成的退单
 */
public class OrderRequestReturnRes {
    private String OrderNum;
    private String OrderStatusId;
    /**
     * The outer list holds the groups and each inner list holds the products of one group, so
     * reaching a product takes two indexes; for example, getOrderProductInfo().get(0).get(1) is
     * the second product of the first group.
     */
    private List<List<OrderProductInfoBean>> orderProductInfo;
    private List<ReturnorderInfoBean> returnorderInfo;
    private List<ReturnordernotfinishBean> returnordernotfinish;

    public String getOrderNum() {
        return OrderNum;
    }

    public String getOrderStatusId() {
        return OrderStatusId;
    }

    public List<List<OrderProductInfoBean>> getOrderProductInfo() {
        return orderProductInfo;
    }

    public List<ReturnorderInfoBean> getReturnorderInfo() {
        return returnorderInfo;
    }

    public List<ReturnordernotfinishBean> getReturnordernotfinish() {
        return returnordernotfinish;
    }

    public static class OrderProductInfoBean {
        private int Amount;
        private String Name;
        private String ProductId;
        private String SkuId;
        private String Point;
        private String CostPirce;
        private String SalePirce;
        private String imagepath;
        private String specification_ch;
        private String specificationvalue1;
        private String specificationvalue2;
        private String vendorid;
        private String vendorname;

        public int getAmount() {
            return Amount;
        }

        public String getName() {
            return Name;
        }

        public String getProductId() {
            return ProductId;
        }

        public String getSkuId() {
            return SkuId;
        }

        public String getPoint() {
            return Point;
        }

        public double getPointDouble() {
            return StringUtils.toDouble(Point);
        }

        public String getCostPirce() {
            return CostPirce;
        }

        /** 单价（销售价） */
        public String getPriceInt() {
            return SalePirce;
        }

        public double getSalePirceDouble() {
            return StringUtils.toDouble(SalePirce);
        }

        public String getImagepath() {
            return imagepath;
        }

        /**
         * Returns the path after StringUtils.fixImagePath, while getImagepath returns the raw
         * value.
         */
        public String getImgPath() {
            return StringUtils.fixImagePath(imagepath);
        }

        public String getSpecification_ch() {
            return specification_ch;
        }

        public String getSpecificationvalue1() {
            return specificationvalue1;
        }

        public String getSpecificationvalue2() {
            return specificationvalue2;
        }

        /** 规格文字，如 "颜色 红 L" */
        public String getGoodAttr() {
            // Joins the three parts with single spaces; under Java string concatenation a null
            // part becomes the text "null".
            return specification_ch + " " + specificationvalue1 + " " + specificationvalue2;
        }

        public String getVendorid() {
            return vendorid;
        }

        public String getVendorname() {
            return vendorname;
        }
    }

    /** 退单：类型、状态、原因、店铺和退货明细 */
    public static class ReturnBean<D> {
        private String type;
        private String State;
        private String Reason;
        private String VendorId;
        private List<D> detail;

        public String getType() {
            return type;
        }

        public String getState() {
            return State;
        }

        public String getReason() {
            return Reason;
        }

        public String getVendorId() {
            return VendorId;
        }

        public List<D> getDetail() {
            return detail;
        }
    }

    /** 退货明细：商品、规格和数量 */
    public static class ReturnDetail {
        private String ProductId;
        private String ProductSkuId;
        /**
         * The quantity is kept as text, so convert it before comparing it with
         * OrderProductInfoBean.getAmount, which is an int.
         */
        private String Number;

        public String getProductId() {
            return ProductId;
        }

        public String getProductSkuId() {
            return ProductSkuId;
        }

        public String getNumber() {
            return Number;
        }
    }

    /** 处理中的退单 */
    public static class ReturnorderInfoBean extends ReturnBean<ReturnorderInfoBean.DetailBean> {
        /**
         * Adds vendorid to each detail line, beside the ProductId, ProductSkuId and Number
         * inherited from ReturnDetail.
         */
        public static class DetailBean extends ReturnDetail {
            private String vendorid;

            public String getVendorid() {
                return vendorid;
            }
        }
    }

    /** 未完成的退单 */
    public static class ReturnordernotfinishBean extends ReturnBean<ReturnordernotfinishBean.DetailBeanX> {
        public static class DetailBeanX extends ReturnDetail {
            private String vendorname;

            public String getVendorname() {
                return vendorname;
            }
        }
    }
}
