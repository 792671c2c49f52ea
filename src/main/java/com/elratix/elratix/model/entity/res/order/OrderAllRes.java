/*
 * Holds one order's fields together with its list of DetailBean line items. Most members are plain
 * getters and setters over string fields. A few derive display text: getTotalMoney adds the ￥
 * sign, getTypeStr maps the order type code to a zone label, and each DetailBean builds its image
 * URL, quantity-and-price line and line price from its own fields through StringUtils. Both
 * classes implement Serializable, so an order and its items serialize together.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and forms serialized before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class OrderAllRes implements Serializable {

    private String Id;
    private String OrderNum;
    private String KeyStr;
    private String Vendorid;
    /**
     * Read as a code by getTypeStr. "1", "2", "3", "4" and "7" have labels; any other value shows
     * as an empty label.
     */
    private String Ordertype;//订单类型
    private String related_order_id;//关联订单号
    private String share_coupon_order_id;//分享订单号
    private String logisticNum;//物流单号
    private String name;//物流公司名称
    private String UserId;
    private String Address;
    private String Tel;
    /**
     * Kept as raw text. getTotalMoney returns it with the ￥ sign, and getNumberTotalMoney returns
     * it unchanged for callers that need the bare value.
     */
    private String TotalMoney;//订单价格
    private String Consignee;
    private String Remark;
    private String Invoice;
    private String IsInvoice;
    private String CreateTime;
    private String PayStatusId;
    private String PayTypeId;
    /**
     * Fields typed Object take whatever value is assigned. Java serialization of this order
     * succeeds only if each value held here at runtime is itself serializable; otherwise
     * writeObject throws NotSerializableException.
     */
    private Object PayNum;
    private Object PostCode;
    private Object ModifyTime;

    /**
     * 分期期数
     */

    private String Tenor;
    /**
     * 电子邮件
     */

    private Object Email;
    /**
     * 订单状态
     */

    private String OrderStatusId;
    /**
     * 优惠原因
     */

    private Object DiscountReason;
    /**
     * 实际支付价格
     */

    private String RealTotal;
    /**
     * 支付时间
     */

    private String PayTime;
    /**
     * 省ID
     */

    private String ProvinceId;
    /**
     * 市ID
     */

    private String CityId;
    /**
     * 区县ID
     */

    private String AreaId;
    /**
     * 详细地址
     */

    private String AddressDetail;
    /**
     * 街道ID
     */

    private String SubDistrictId;
    /**
     * 物流方式
     */

    private String LogisticModelId;

    /**
     * Same rule as the other Object fields: any value held here must be serializable for the order
     * to serialize.
     */
    private Object OrderComplateTime;
    private String IsLocked;
    private Object LockReason;
    /**
     * 是否回退
     */

    private String IsCommission;
    /**
     * 质押总积分
     */

    private String pledgeMoney;
    /**
     * 订单来源
     */

    private String OrderFrom;

    private String PledgeShareNum;
    /**
     * 是否已评价
     */

    private String IsEvaluate;
    /**
     * 结算方式
     */

    private String SettlementType;
    /**
     * No initializer, so it stays null until setDetail or deserialization fills it.
     */
    private List<DetailBean> detail;//子订单列表

    public String getKeyStr() {
        return KeyStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogisticNum() {
        return logisticNum;
    }

    public void setLogisticNum(String logisticNum) {
        this.logisticNum = logisticNum;
    }

    public void setKeyStr(String keyStr) {
        KeyStr = keyStr;
    }

    public String getVendorid() {
        return Vendorid;
    }

    public void setVendorid(String vendorid) {
        Vendorid = vendorid;
    }

    /**
     * Returns the raw code. Use getTypeStr for the label.
     */
    public String getOrdertype() {
        return Ordertype;
    }

    public void setOrdertype(String ordertype) {
        Ordertype = ordertype;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRelated_order_id() {
        return related_order_id;
    }

    public void setRelated_order_id(String related_order_id) {
        this.related_order_id = related_order_id;
    }

    public String getShare_coupon_order_id() {
        return share_coupon_order_id;
    }

    public void setShare_coupon_order_id(String share_coupon_order_id) {
        this.share_coupon_order_id = share_coupon_order_id;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    /**
     * Plain concatenation with no number formatting. For example, "12.5" becomes "￥12.5". Callers
     * that parse or compute amounts should use getNumberTotalMoney instead.
     */
    public String getTotalMoney() {
        return "￥" + TotalMoney;
    }

    /**
     * Returns the stored text without the ￥ sign.
     */
    public String getNumberTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getInvoice() {
        return Invoice;
    }

    public void setInvoice(String invoice) {
        Invoice = invoice;
    }

    public String getIsInvoice() {
        return IsInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        IsInvoice = isInvoice;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getPayStatusId() {
        return PayStatusId;
    }

    public void setPayStatusId(String payStatusId) {
        PayStatusId = payStatusId;
    }

    public String getPayTypeId() {
        return PayTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        PayTypeId = payTypeId;
    }

    public Object getPayNum() {
        return PayNum;
    }

    public void setPayNum(Object payNum) {
        PayNum = payNum;
    }

    public Object getPostCode() {
        return PostCode;
    }

    public void setPostCode(Object postCode) {
        PostCode = postCode;
    }

    public Object getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        ModifyTime = modifyTime;
    }

    public String getTenor() {
        return Tenor;
    }

    public void setTenor(String tenor) {
        Tenor = tenor;
    }

    public Object getEmail() {
        return Email;
    }

    public void setEmail(Object email) {
        Email = email;
    }

    public String getOrderStatusId() {
        return OrderStatusId;
    }

    public void setOrderStatusId(String orderStatusId) {
        OrderStatusId = orderStatusId;
    }

    public Object getDiscountReason() {
        return DiscountReason;
    }

    public void setDiscountReason(Object discountReason) {
        DiscountReason = discountReason;
    }

    public String getRealTotal() {
        return RealTotal;
    }

    public void setRealTotal(String realTotal) {
        RealTotal = realTotal;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }

    public String getSubDistrictId() {
        return SubDistrictId;
    }

    public void setSubDistrictId(String subDistrictId) {
        SubDistrictId = subDistrictId;
    }

    public String getLogisticModelId() {
        return LogisticModelId;
    }

    public void setLogisticModelId(String logisticModelId) {
        LogisticModelId = logisticModelId;
    }

    public Object getOrderComplateTime() {
        return OrderComplateTime;
    }

    public void setOrderComplateTime(Object orderComplateTime) {
        OrderComplateTime = orderComplateTime;
    }

    public String getIsLocked() {
        return IsLocked;
    }

    public void setIsLocked(String isLocked) {
        IsLocked = isLocked;
    }

    public Object getLockReason() {
        return LockReason;
    }

    public void setLockReason(Object lockReason) {
        LockReason = lockReason;
    }

    public String getIsCommission() {
        return IsCommission;
    }

    public void setIsCommission(String isCommission) {
        IsCommission = isCommission;
    }

    public String getPledgeMoney() {
        return pledgeMoney;
    }

    public void setPledgeMoney(String pledgeMoney) {
        this.pledgeMoney = pledgeMoney;
    }

    public String getOrderFrom() {
        return OrderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        OrderFrom = orderFrom;
    }

    public String getPledgeShareNum() {
        return PledgeShareNum;
    }

    public void setPledgeShareNum(String pledgeShareNum) {
        PledgeShareNum = pledgeShareNum;
    }

    public String getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        IsEvaluate = isEvaluate;
    }

    public String getSettlementType() {
        return SettlementType;
    }

    public void setSettlementType(String settlementType) {
        SettlementType = settlementType;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through this reference also change
     * the order's items.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * Each branch compares a literal with equals, so a null Ordertype matches none and returns an
     * empty string. The codes are tested one at a time and none overlaps, so the order of the
     * branches does not change the result. Codes without a branch, such as "5" or "6", also give
     * an empty string.
     */
    public String getTypeStr() {
        if ("1".equals(Ordertype)) {
            return "消费区";
        } else if ("3".equals(Ordertype)) {
            return "兑换区";
        } else if ("2".equals(Ordertype)) {
            return "优惠区";
        } else if ("4".equals(Ordertype)) {
            return "翻翻乐";
        } else if ("7".equals(Ordertype)) {
            return "乐翻翻";
        } else {
            return "";
        }
    }


    /**
     * Stores the given reference as it is. Later changes to the caller's list are therefore
     * visible through getDetail.
     */
    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }


    /**
     * A line item of the order. It carries its own Ordertype and TotalMoney, separate from the
     * parent's. getPrice works from Amount and SalePirce and does not read TotalMoney, FactPrice
     * or Point. It is Serializable so it can serialize inside the parent's detail list.
     */
    public static class DetailBean implements Serializable {

        private String Id;//子订单ID
        private String ProductId;//产品ID
        private String Name;//产品名称
        private String OrderId;// 所属订单id
        private String CreateTime;//创建时间
        private String SkuId;//商品属性id
        /**
         * Parsed as a double by getPrice, and placed as text after the "x" in getContent.
         */
        private String Amount;//订购的商品数量
        /**
         * Second factor of getPrice. When both this and Amount are non-empty, both must hold
         * numeric text.
         */
        private String SalePirce;//商品单价
        private String FactPrice;//实际支付单价
        private String CostPirce;//成本价格
        private String OccupiedStock;
        /**
         * Stored only. The displayed line price is computed afresh in getPrice, so this value and
         * getPrice can differ.
         */
        private String TotalMoney;//总价
        private String Status;
        private String Point;//支付的积分数量
        private String PostNum;
        /**
         * Not mapped to a label in this class; only the parent order has getTypeStr.
         */
        private String Ordertype;
        /**
         * getImgPath uses this path first and falls back to image1 only when this one is empty.
         */
        private String imagepath;
        private String image1;//商品图片
        /**
         * An Object field, so any value held here must be serializable for the item to serialize.
         */
        private Object ProductUrl;
        private String ProductMarketingEventId;
        private String PayCommission;
        private String specificationvalue1;
        private String specificationvalue2;
        private String specification_en;
        private String specification_ch;

        private String area;

        public String getArea() {
            return area;
        }

        public String getOrdertype() {
            return Ordertype;
        }

        public void setOrdertype(String ordertype) {
            Ordertype = ordertype;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getSkuId() {
            return SkuId;
        }

        public void setSkuId(String skuId) {
            SkuId = skuId;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getSalePirce() {
            return SalePirce;
        }

        public void setSalePirce(String salePirce) {
            SalePirce = salePirce;
        }

        public String getCostPirce() {
            return CostPirce;
        }

        public void setCostPirce(String costPirce) {
            CostPirce = costPirce;
        }

        public String getFactPrice() {
            return FactPrice;
        }

        public void setFactPrice(String factPrice) {
            FactPrice = factPrice;
        }

        public String getOccupiedStock() {
            return OccupiedStock;
        }

        public void setOccupiedStock(String occupiedStock) {
            OccupiedStock = occupiedStock;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            TotalMoney = totalMoney;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getPoint() {
            return Point;
        }

        public void setPoint(String point) {
            Point = point;
        }

        public String getPostNum() {
            return PostNum;
        }

        public void setPostNum(String postNum) {
            PostNum = postNum;
        }

        public Object getProductUrl() {
            return ProductUrl;
        }

        public void setProductUrl(Object productUrl) {
            ProductUrl = productUrl;
        }

        public String getProductMarketingEventId() {
            return ProductMarketingEventId;
        }

        public void setProductMarketingEventId(String productMarketingEventId) {
            ProductMarketingEventId = productMarketingEventId;
        }

        public String getPayCommission() {
            return PayCommission;
        }

        public void setPayCommission(String payCommission) {
            PayCommission = payCommission;
        }

        public String getSpecificationvalue1() {
            return specificationvalue1;
        }

        public void setSpecificationvalue1(String specificationvalue1) {
            this.specificationvalue1 = specificationvalue1;
        }

        public String getSpecificationvalue2() {
            return specificationvalue2;
        }

        public void setSpecificationvalue2(String specificationvalue2) {
            this.specificationvalue2 = specificationvalue2;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        public String getSpecification_ch() {
            return specification_ch;
        }

        public void setSpecification_ch(String specification_ch) {
            this.specification_ch = specification_ch;
        }

        public String getSpecification_en() {
            return specification_en;
        }

        public void setSpecification_en(String specification_en) {
            this.specification_en = specification_en;
        }

        /**
         * Picks the source by emptiness only: a non-empty imagepath wins, otherwise image1 is
         * passed to StringUtils.getImageUrl even when it is empty too.
         */
        public String getImgPath() {
            if (StringUtils.isNotEmpty(getImagepath()))
                return StringUtils.getImageUrl(getImagepath());
            return StringUtils.getImageUrl(getImage1());
        }

        /**
         * Joins the quantity and the line price. For example, Amount "2" and SalePirce "3.5" give
         * "x2 " followed by the formatted 7.0. If SalePirce is empty, the result is "x2 -1".
         */
        public String getContent() {
            return "x" + Amount + " " + getPrice();
        }

        /**
         * When either field is empty, the result is the string "-1" instead of a price. isNotEmpty
         * checks only emptiness, so non-numeric text still reaches Double.parseDouble and throws
         * NumberFormatException. The product is computed in double, so for example 3 times 0.1 is
         * 0.30000000000000004 before formatNumber is applied.
         */
        public String getPrice() {
            if (StringUtils.isNotEmpty(Amount) && StringUtils.isNotEmpty(SalePirce))
                return StringUtils.formatNumber(Double.parseDouble(Amount)
                        * Double.parseDouble(SalePirce));
            return "-1";
        }
    }
}
