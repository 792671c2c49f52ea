/*
 * Holds the detail data of one order in plain String and Object fields, with a nested bean for
 * each product line, and turns some of those raw values into display text. Each field is written
 * by its setter and read back unchanged by its getter, and nothing validates or converts input on
 * the way in. The display methods (getTopTitle, getImgRes, getPayType, the labelled getters, and
 * the bean's getDetail, getContent and getAttrs) read the fields again on every call, so they show
 * whatever was last set. Only the nested bean does arithmetic: it parses Amount, Point and
 * SalePirce from strings at call time.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.StringUtils;

import java.util.List;

public class OrderDetailsRes {

    private String Id;
    private String OrderNum;
    private String UserId;
    private String Address;
    private String Tel;
    /**
     * Object-typed fields such as this one accept a value of any type, and toString prints them
     * without the quotes it puts around the String fields.
     */
    private Object ReserveTel;
    private String TotalMoney;
    /**
     * Read by getUserName, which prefixes a label to it.
     */
    private String Consignee;
    private String Remark;
    private String Invoice;
    private String IsInvoice;
    private String CreateTime;
    /**
     * Drives both getTopTitle and getImgRes, which compare it by exact string equality against "1"
     * to "4". A value formatted any other way, such as "01" or " 2", matches no branch and gets
     * the fallback result.
     */
    private String PayStatusId;
    /**
     * Read only by getPayType, which recognizes just "4" and "2".
     */
    private String PayTypeId;
    private String PayNum;
    private Object PostCode;
    private Object Freight;
    private String OrderSource;
    private Object ModifyTime;
    private String Tenor;
    private Object Email;
    private String OrderStatusId;
    private Object DiscountReason;
    private Object LevelDiscount;
    private String RealTotal;
    private String PayTime;
    private String ProvinceId;
    private String CityId;
    private String AreaId;
    private String AddressDetail;
    private Object Point;
    private Object OrderTypeDiscount;
    private Object CouponDiscount;
    private String OrderType;
    private String IsPush;
    private Object addressDetailP1;
    private Object addressDetailP2;
    private Object PushTime;
    private String SubDistrictId;
    private String LogisticModelId;
    private Object OrderComplateTime;
    private String IsLocked;
    private Object LockReason;
    private String IsCommission;
    private String pledgeMoney;
    private String OrderFrom;
    private String PledgeShareNum;
    private String IsEvaluate;
    private String SettlementType;
    /**
     * Line items of the order. Each element carries its own amount, price and point strings for
     * the bean's display methods. The getter returns this same list object, so changes made
     * through it show up in this instance.
     */
    private List<OrderProductInfoBean> orderProductInfo;
    /**
     * The element type is an open wildcard, so callers must cast the entries themselves. No method
     * in this class reads them.
     */
    private List<?> orderPostProductInfo;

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

    public Object getReserveTel() {
        return ReserveTel;
    }

    public void setReserveTel(Object reserveTel) {
        ReserveTel = reserveTel;
    }

    public String getTotalMoney() {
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

    public String getPayNum() {
        return PayNum;
    }

    public void setPayNum(String payNum) {
        PayNum = payNum;
    }

    public Object getPostCode() {
        return PostCode;
    }

    public void setPostCode(Object postCode) {
        PostCode = postCode;
    }

    public Object getFreight() {
        return Freight;
    }

    public void setFreight(Object freight) {
        Freight = freight;
    }

    public String getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(String orderSource) {
        OrderSource = orderSource;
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

    public Object getLevelDiscount() {
        return LevelDiscount;
    }

    public void setLevelDiscount(Object levelDiscount) {
        LevelDiscount = levelDiscount;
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

    public Object getPoint() {
        return Point;
    }

    public void setPoint(Object point) {
        Point = point;
    }

    public Object getOrderTypeDiscount() {
        return OrderTypeDiscount;
    }

    public void setOrderTypeDiscount(Object orderTypeDiscount) {
        OrderTypeDiscount = orderTypeDiscount;
    }

    public Object getCouponDiscount() {
        return CouponDiscount;
    }

    public void setCouponDiscount(Object couponDiscount) {
        CouponDiscount = couponDiscount;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getIsPush() {
        return IsPush;
    }

    public void setIsPush(String isPush) {
        IsPush = isPush;
    }

    public Object getAddressDetailP1() {
        return addressDetailP1;
    }

    public void setAddressDetailP1(Object addressDetailP1) {
        this.addressDetailP1 = addressDetailP1;
    }

    public Object getAddressDetailP2() {
        return addressDetailP2;
    }

    public void setAddressDetailP2(Object addressDetailP2) {
        this.addressDetailP2 = addressDetailP2;
    }

    public Object getPushTime() {
        return PushTime;
    }

    public void setPushTime(Object pushTime) {
        PushTime = pushTime;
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

    public List<OrderProductInfoBean> getOrderProductInfo() {
        return orderProductInfo;
    }

    public void setOrderProductInfo(List<OrderProductInfoBean> orderProductInfo) {
        this.orderProductInfo = orderProductInfo;
    }

    public List<?> getOrderPostProductInfo() {
        return orderPostProductInfo;
    }

    public void setOrderPostProductInfo(List<?> orderPostProductInfo) {
        this.orderPostProductInfo = orderPostProductInfo;
    }

    /**
     * Maps PayStatusId to a fixed Chinese heading, with one branch per status from "1" to "4". For
     * example, "2" yields 等待卖家发货 and "3" yields 待收货. The method pairs with getImgRes, which uses
     * the same four codes, so a screen can show a matching heading and image.
     */
    public String getTopTitle() {
        // The literal sits on the left of equals, so a null PayStatusId falls through every branch
        // to the fallback instead of throwing.
        if ("1".equals(PayStatusId)) {
            return "等待买家付款";
        } else if ("2".equals(PayStatusId)) {
            return "等待卖家发货";
        } else if ("3".equals(PayStatusId)) {
            return "待收货";
        } else if ("4".equals(PayStatusId)) {
            return "建议";
        }
        // Returned for null or any status other than "1" to "4".
        return "未知错误";
    }

    /**
     * Picks the mipmap drawable for the same PayStatusId codes that getTopTitle handles. For
     * example, "1" gives R.mipmap.order_detail_payment and "4" gives
     * R.mipmap.order_detail_evaluated.
     */
    public int getImgRes() {
        if ("1".equals(PayStatusId)) {
            return R.mipmap.order_detail_payment;
        } else if ("2".equals(PayStatusId)) {
            return R.mipmap.order_detail_delivered;
        } else if ("3".equals(PayStatusId)) {
            return R.mipmap.order_detail_received;
        } else if ("4".equals(PayStatusId)) {
            return R.mipmap.order_detail_evaluated;
        }
        // Returned when no code matches. Android never assigns 0 as a resource id, so a caller
        // that passes this value straight to an image view gets no image.
        return 0;
    }

    /**
     * Builds the consignee line from the label 收货人： and Consignee. Java string concatenation turns
     * a null Consignee into the text "null", so the result here would be 收货人：null.
     */
    public String getUserName() {
        return "收货人：" + getConsignee();
    }

    /**
     * Same pattern for the phone line. A null Tel shows as "电话：null".
     */
    public String getPhoneNum() {
        return "电话：" + getTel();
    }

    /**
     * Uses the full Address field, not AddressDetail or the province, city and area ids.
     */
    public String getDetailAddress() {
        return "收货地址：" + getAddress();
    }

    /**
     * Translates PayTypeId into a payment-method label. "4" returns the cash label 现金支付 and "2"
     * returns the WeChat label 微信支付. Each check calls getPayTypeId again, so it reads the current
     * field value every time.
     */
    public String getPayType() {
        if ("4".equals(getPayTypeId())) {
            return "现金支付";
        } else if ("4".equals(getPayTypeId())) {
            return "支付宝支付";
        } else if ("2".equals(getPayTypeId())) {
            return "微信支付";
        }
        // Covers null and any code that no branch above returns for, including "1".
        return "未知错误";
    }

    /**
     * Lists every field by name for logging. The product list prints through each bean's own
     * toString.
     */
    @Override
    public String toString() {
        return "OrderDetailsRes{" +
                "Id='" + Id + '\'' +
                ", OrderNum='" + OrderNum + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Address='" + Address + '\'' +
                ", Tel='" + Tel + '\'' +
                ", ReserveTel=" + ReserveTel +
                ", TotalMoney='" + TotalMoney + '\'' +
                ", Consignee='" + Consignee + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Invoice='" + Invoice + '\'' +
                ", IsInvoice='" + IsInvoice + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", PayStatusId='" + PayStatusId + '\'' +
                ", PayTypeId='" + PayTypeId + '\'' +
                ", PayNum='" + PayNum + '\'' +
                ", PostCode=" + PostCode +
                ", Freight=" + Freight +
                ", OrderSource='" + OrderSource + '\'' +
                ", ModifyTime=" + ModifyTime +
                ", Tenor='" + Tenor + '\'' +
                ", Email=" + Email +
                ", OrderStatusId='" + OrderStatusId + '\'' +
                ", DiscountReason=" + DiscountReason +
                ", LevelDiscount=" + LevelDiscount +
                ", RealTotal='" + RealTotal + '\'' +
                ", PayTime='" + PayTime + '\'' +
                ", ProvinceId='" + ProvinceId + '\'' +
                ", CityId='" + CityId + '\'' +
                ", AreaId='" + AreaId + '\'' +
                ", AddressDetail='" + AddressDetail + '\'' +
                ", Point=" + Point +
                ", OrderTypeDiscount=" + OrderTypeDiscount +
                ", CouponDiscount=" + CouponDiscount +
                ", OrderType='" + OrderType + '\'' +
                ", IsPush='" + IsPush + '\'' +
                ", addressDetailP1=" + addressDetailP1 +
                ", addressDetailP2=" + addressDetailP2 +
                ", PushTime=" + PushTime +
                ", SubDistrictId='" + SubDistrictId + '\'' +
                ", LogisticModelId='" + LogisticModelId + '\'' +
                ", OrderComplateTime=" + OrderComplateTime +
                ", IsLocked='" + IsLocked + '\'' +
                ", LockReason=" + LockReason +
                ", IsCommission='" + IsCommission + '\'' +
                ", pledgeMoney='" + pledgeMoney + '\'' +
                ", OrderFrom='" + OrderFrom + '\'' +
                ", PledgeShareNum='" + PledgeShareNum + '\'' +
                ", IsEvaluate='" + IsEvaluate + '\'' +
                ", SettlementType='" + SettlementType + '\'' +
                ", orderProductInfo=" + orderProductInfo +
                ", orderPostProductInfo=" + orderPostProductInfo +
                '}';
    }

    /**
     * One product line of the order. The derived getters below format and multiply the raw string
     * fields on each call, so they throw whenever a field they parse is missing or malformed.
     */
    public static class OrderProductInfoBean {

        private String Id;
        private String ProductId;
        private String Name;
        private String OrderId;
        private String CreateTime;
        private String SkuId;
        /**
         * Parsed with Integer.parseInt by getAllPiont, getGoodsPrice and getGoodsPriceDouble. A
         * value like "2" works, while "2.0", "" or null throws NumberFormatException.
         */
        private String Amount;
        /**
         * Parsed with Double.parseDouble by getGoodsPrice and getGoodsPriceDouble. A null value
         * throws NullPointerException and a non-numeric one throws NumberFormatException.
         */
        private String SalePirce;
        private String CostPirce;
        private String FactPrice;
        private String OccupiedStock;
        /**
         * Stored raw. Its getter, not its setter, adds the currency sign, so toString shows the
         * value without the sign.
         */
        private String TotalMoney;
        private String Status;
        /**
         * Used both as text (getDetail, getPointSum) and as a number (getAllPiont). getContent
         * treats exactly "0" as "no points".
         */
        private String Point;
        private Object ProductUrl;
        private String ProductMarketingEventId;
        private String PayCommission;
        private String specificationvalue1;
        private String specificationvalue2;
        private String image1;
        /**
         * Passed to StringUtils.getImageUrl by getImgPath. image1 is not used by any display
         * method here.
         */
        private String imagepath;
        private String specification_ch;
        private String specification_en;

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

        /**
         * Prepends ￥ on every read, so getDetail gets the prefixed form. A null TotalMoney reads
         * as "￥null".
         */
        public String getTotalMoney() {
            return "￥" + TotalMoney;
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
         * Quantity label. Amount "3" gives "x3" with no parsing, so a non-numeric amount still
         * displays here.
         */
        public String getGoodsNum() {
            return "x" + getAmount();
        }

        /**
         * Delegates to StringUtils.getImageUrl with imagepath. The result depends entirely on that
         * helper.
         */
        public String getImgPath() {
            return StringUtils.getImageUrl(getImagepath());
        }

        /**
         * Prefixes "-￥" to the raw point text. Point "5" yields "-￥5", and null yields "-￥null".
         */
        public String getPointSum() {
            return "-￥" + getPoint();
        }

        /**
         * Joins the quantity, three spaces, the prefixed total and five spaces. For example,
         * Amount "2", TotalMoney "30" and Point "5" give "x2   ￥30     +分享积分 5". This method only
         * concatenates, so unlike getContent it does not throw on non-numeric values.
         */
        public String getDetail() {
            String msg = "x" + getAmount() + "   " +
                    getTotalMoney() + "     ";
            // The point suffix is left off only when Point is null. An empty string or "0" still
            // appends the label.
            if (getPoint() != null) {
                msg = msg + "+分享积分 " + getPoint();
            }
            return msg;
        }

        /**
         * Joins specification_ch, one space, specificationvalue1, two spaces and
         * specificationvalue2. Each part goes through getStr, so a rejected part shows as empty
         * text while its separators remain. For example, "Color", "Red" and a rejected third value
         * give "Color Red  ".
         */
        public String getAttrs() {
            return getStr(specification_ch) + " "
                    + getStr(specificationvalue1) + "  " +
                    getStr(specificationvalue2);
        }

        /**
         * Returns str unchanged when StringUtils.isNotEmpty accepts it, otherwise "". This keeps
         * the string "null" out of getAttrs.
         */
        private String getStr(String str) {
            if (StringUtils.isNotEmpty(str)) {
                return str;
            }
            return "";
        }

        /**
         * Builds the quantity, the computed line price and, unless Point is exactly "0", the total
         * points. For example, Amount "2", SalePirce "10" and Point "1.5" give "x2￥" plus the
         * formatted 20.0, then "   分享积分3.0".
         */
        public String getContent() {
            // A null Point is not "0", so it takes the else branch. There getAllPiont calls
            // Double.parseDouble(null), which throws NullPointerException, so Point must be set
            // before this is called.
            if ("0".equals(Point)) {
                return "x" + Amount + "￥" + getGoodsPrice();
            } else {
                return "x" + Amount + "￥" + getGoodsPrice() + "   分享积分" + getAllPiont();
            }
        }

        /**
         * Multiplies the integer Amount by the decimal Point, so the result is a double. Amount
         * "4" and Point "0.5" give 2.0.
         */
        public double getAllPiont() {
            return (Integer.parseInt(Amount) * Double.parseDouble(Point));
        }


        /**
         * Computes Amount times SalePirce as a double, boxes it, and hands it to
         * StringUtils.formatPrice for display. The raw product can carry binary rounding: "3"
         * times "9.9" is 29.700000000000003 before formatting.
         */
        private String getGoodsPrice() {
            return StringUtils
                    .formatPrice(Double.valueOf(Integer.parseInt(Amount) * Double.parseDouble(SalePirce)));
        }

        /**
         * The same product as getGoodsPrice without formatting, for callers that add up line
         * prices. It is subject to the same parse exceptions and rounding.
         */
        public double getGoodsPriceDouble() {
            return (Integer.parseInt(Amount) * Double.parseDouble(SalePirce));
        }

        /**
         * Returns the same Name field as getName.
         */
        public String getGoodName() {
            return Name;
        }

        /**
         * Prints every raw field. TotalMoney appears without the currency sign that its getter
         * adds.
         */
        @Override
        public String toString() {
            return "OrderProductInfoBean{" +
                    "Id='" + Id + '\'' +
                    ", ProductId='" + ProductId + '\'' +
                    ", Name='" + Name + '\'' +
                    ", OrderId='" + OrderId + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", SkuId='" + SkuId + '\'' +
                    ", Amount='" + Amount + '\'' +
                    ", SalePirce='" + SalePirce + '\'' +
                    ", CostPirce='" + CostPirce + '\'' +
                    ", FactPrice='" + FactPrice + '\'' +
                    ", OccupiedStock='" + OccupiedStock + '\'' +
                    ", TotalMoney='" + TotalMoney + '\'' +
                    ", Status='" + Status + '\'' +
                    ", Point='" + Point + '\'' +
                    ", ProductUrl=" + ProductUrl +
                    ", ProductMarketingEventId='" + ProductMarketingEventId + '\'' +
                    ", PayCommission='" + PayCommission + '\'' +
                    ", specificationvalue1='" + specificationvalue1 + '\'' +
                    ", specificationvalue2=" + specificationvalue2 +
                    ", image1='" + image1 + '\'' +
                    ", imagepath='" + imagepath + '\'' +
                    ", specification_ch='" + specification_ch + '\'' +
                    ", specification_en='" + specification_en + '\'' +
                    '}';
        }
    }


}
