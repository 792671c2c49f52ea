/*
 * Holds one order awaiting or partly through shipment: its header fields, its line items in
 * detail, its shipment records in posted, and derived display text. Raw codes are kept as strings.
 * getOrderStatusId and getType turn the status and order-type codes into Chinese labels.
 * getGoodsDetail combines getShoppingSize and getAllPrice into a one-line summary with the ¥ sign.
 * Those summaries re-read the detail list on every call and parse its Amount and TotalMoney
 * strings, so those must be numeric. DetailBean adds per-item price and quantity text, and
 * PostedBean is a plain holder.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

public class OrderDeliveredRes {

    /**
     * Order id; OrderDeliveredResManager compares lookup ids against this value with equals to
     * find the matching OrderNum.
     */
    private String Id;
    private String OrderNum;
    private String UserId;
    private String Address;
    private String Tel;
    private String TotalMoney;
    private String Consignee;
    private String Remark;
    private String Invoice;
    private String IsInvoice;
    private String CreateTime;
    private String PayStatusId;
    private String PayTypeId;
    /**
     * PayNum, PostCode, ModifyTime, Email and the other Object-typed fields are stored and
     * returned as given, and toString prints them without quotes, unlike the String fields.
     */
    private Object PayNum;
    private Object PostCode;
    private Object ModifyTime;
    private String Tenor;
    private Object Email;
    /**
     * Raw status code as set; the getter does not return it but maps it to a label, while toString
     * prints this raw value.
     */
    private String OrderStatusId;
    private Object DiscountReason;
    private String RealTotal;
    private String PayTime;
    private String ProvinceId;
    private String CityId;
    private String AreaId;
    private String AddressDetail;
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
     * Line items; getShoppingSize, getAllPrice and getGoodsDetail iterate this list and treat null
     * as having no items.
     */
    private List<DetailBean> detail;
    /**
     * Shipment records, stored and returned without any processing.
     */
    private List<PostedBean> posted;
    /**
     * Order-type code that getType maps to a label; getOrdertype returns it unchanged.
     */
    private String Ordertype;
    private String Vendorid;

    public String getOrdertype() {
        return Ordertype;
    }

    public void setOrdertype(String ordertype) {
        Ordertype = ordertype;
    }

    /**
     * Stored and returned as is; toString does not include it or Ordertype.
     */
    public String getVendorid() {
        return Vendorid;
    }

    public void setVendorid(String vendorid) {
        Vendorid = vendorid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String Consignee) {
        this.Consignee = Consignee;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getInvoice() {
        return Invoice;
    }

    public void setInvoice(String Invoice) {
        this.Invoice = Invoice;
    }

    public String getIsInvoice() {
        return IsInvoice;
    }

    public void setIsInvoice(String IsInvoice) {
        this.IsInvoice = IsInvoice;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getPayStatusId() {
        return PayStatusId;
    }

    public void setPayStatusId(String PayStatusId) {
        this.PayStatusId = PayStatusId;
    }

    public String getPayTypeId() {
        return PayTypeId;
    }

    public void setPayTypeId(String PayTypeId) {
        this.PayTypeId = PayTypeId;
    }

    public Object getPayNum() {
        return PayNum;
    }

    public void setPayNum(Object PayNum) {
        this.PayNum = PayNum;
    }

    public Object getPostCode() {
        return PostCode;
    }

    public void setPostCode(Object PostCode) {
        this.PostCode = PostCode;
    }

    public Object getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(Object ModifyTime) {
        this.ModifyTime = ModifyTime;
    }

    public String getTenor() {
        return Tenor;
    }

    public void setTenor(String Tenor) {
        this.Tenor = Tenor;
    }

    public Object getEmail() {
        return Email;
    }

    public void setEmail(Object Email) {
        this.Email = Email;
    }

    /**
     * Returns a label, not the stored code: "12" gives 部分发货 (partly shipped) and every other value
     * gives 待发货 (awaiting shipment), so a code such as "5" reads the same as any other non-12
     * code. The stored code must be non-null because equals is invoked on it.
     */
    public String getOrderStatusId() {
        if (OrderStatusId.equals("12"))
            return "部分发货";
        else
            return "待发货";
    }

    public void setOrderStatusId(String OrderStatusId) {
        this.OrderStatusId = OrderStatusId;
    }

    public Object getDiscountReason() {
        return DiscountReason;
    }

    public void setDiscountReason(Object DiscountReason) {
        this.DiscountReason = DiscountReason;
    }

    public String getRealTotal() {
        return RealTotal;
    }

    public void setRealTotal(String RealTotal) {
        this.RealTotal = RealTotal;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String AddressDetail) {
        this.AddressDetail = AddressDetail;
    }

    public String getSubDistrictId() {
        return SubDistrictId;
    }

    public void setSubDistrictId(String SubDistrictId) {
        this.SubDistrictId = SubDistrictId;
    }

    public String getLogisticModelId() {
        return LogisticModelId;
    }

    public void setLogisticModelId(String LogisticModelId) {
        this.LogisticModelId = LogisticModelId;
    }

    public Object getOrderComplateTime() {
        return OrderComplateTime;
    }

    public void setOrderComplateTime(Object OrderComplateTime) {
        this.OrderComplateTime = OrderComplateTime;
    }

    public String getIsLocked() {
        return IsLocked;
    }

    public void setIsLocked(String IsLocked) {
        this.IsLocked = IsLocked;
    }

    public Object getLockReason() {
        return LockReason;
    }

    public void setLockReason(Object LockReason) {
        this.LockReason = LockReason;
    }

    public String getIsCommission() {
        return IsCommission;
    }

    public void setIsCommission(String IsCommission) {
        this.IsCommission = IsCommission;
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

    public void setOrderFrom(String OrderFrom) {
        this.OrderFrom = OrderFrom;
    }

    public String getPledgeShareNum() {
        return PledgeShareNum;
    }

    public void setPledgeShareNum(String PledgeShareNum) {
        this.PledgeShareNum = PledgeShareNum;
    }

    public String getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(String IsEvaluate) {
        this.IsEvaluate = IsEvaluate;
    }

    public String getSettlementType() {
        return SettlementType;
    }

    public void setSettlementType(String SettlementType) {
        this.SettlementType = SettlementType;
    }

    /**
     * Returns the stored list itself, so changes made through it change what the summary methods
     * count and total.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public List<PostedBean> getPosted() {
        return posted;
    }

    public void setPosted(List<PostedBean> posted) {
        this.posted = posted;
    }

    /**
     * Sums Integer.parseInt(getAmount()) over all line items: amounts "2" and "3" give 5. A null
     * or empty list gives 0, and a null or non-numeric Amount throws NumberFormatException.
     */
    public int getShoppingSize() {
        if (detail == null)
            return 0;
        int size = 0;
        for (int i = 0; i < detail.size(); i++) {
            size += Integer.parseInt(detail.get(i).getAmount());
        }
        return size;
    }

    /**
     * Currency sign ¥ placed before the total in getGoodsDetail; a package-private instance field,
     * so every instance holds it.
     */
    char symbol = '\u00A5';

    /**
     * Adds up each item's getGoodsPrice, which is its parsed TotalMoney line total, and formats
     * the sum with StringUtils.formatMoney. Items with TotalMoney "10.5" and "4.5" sum to 15.0
     * before formatting. A null list returns the literal "0.0", built by joining 0.0 with an empty
     * string, without passing through formatMoney.
     */
    public String getAllPrice() {
        if (detail == null)
            return 0.0 + "";
        double price = 0;
        for (int i = 0; i < detail.size(); i++) {
            price += detail.get(i).getGoodsPrice();

        }
        return StringUtils.formatMoney(price);
    }

    /**
     * Maps Ordertype codes to zone labels: "1" 消费区, "2" 优惠区, "3" 兑换区, "4" 翻翻乐, "7" 乐翻翻. The
     * literal is the receiver of equals, so a null code is allowed and, like "5" or "6", yields an
     * empty string.
     */
    public String getType() {
        if ("1".equals(Ordertype))
            return "消费区";
        else if ("3".equals(Ordertype))
            return "兑换区";
        else if ("2".equals(Ordertype))
            return "优惠区";
        else if ("4".equals(Ordertype))
            return "翻翻乐";
        else if ("7".equals(Ordertype))
            return "乐翻翻";
        else
            return "";
    }

    /**
     * Builds the summary line from getShoppingSize and getAllPrice. With amounts 2 and 3 and line
     * totals summing to 15.0, it reads 共计5 件商品 合计：¥ followed by the formatted 15.0. Both helpers
     * walk the detail list, so the list is scanned twice per call.
     */
    public String getGoodsDetail() {
        return "共计" + getShoppingSize() + " 件商品 合计：" + symbol + getAllPrice();
    }

    /**
     * Prints the header fields with the raw OrderStatusId code rather than its label. detail is
     * embedded through DetailBean's toString, while PostedBean has no override, so posted entries
     * show the default Object form.
     */
    @Override
    public String toString() {
        return "OrderDeliveredRes{" +
                "Id='" + Id + '\'' +
                ", OrderNum='" + OrderNum + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Address='" + Address + '\'' +
                ", Tel='" + Tel + '\'' +
                ", TotalMoney='" + TotalMoney + '\'' +
                ", Consignee='" + Consignee + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Invoice='" + Invoice + '\'' +
                ", IsInvoice='" + IsInvoice + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", PayStatusId='" + PayStatusId + '\'' +
                ", PayTypeId='" + PayTypeId + '\'' +
                ", PayNum=" + PayNum +
                ", PostCode=" + PostCode +
                ", ModifyTime=" + ModifyTime +
                ", Tenor='" + Tenor + '\'' +
                ", Email=" + Email +
                ", OrderStatusId='" + OrderStatusId + '\'' +
                ", DiscountReason=" + DiscountReason +
                ", RealTotal='" + RealTotal + '\'' +
                ", PayTime='" + PayTime + '\'' +
                ", ProvinceId='" + ProvinceId + '\'' +
                ", CityId='" + CityId + '\'' +
                ", AreaId='" + AreaId + '\'' +
                ", AddressDetail='" + AddressDetail + '\'' +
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
                ", detail=" + detail +
                ", posted=" + posted +
                '}';
    }

    /**
     * One line item of the order. Amount and TotalMoney arrive as strings and are parsed on demand
     * by the outer summaries and by getGoodsPrice, and State drives getGoodsNum.
     */
    public static class DetailBean {
        /**
         * Same ¥ sign as the outer class, used as the prefix in getSalePirceStr.
         */
        char symbol = '\u00A5';

        private String Id;
        private String ProductId;
        private String Name;
        private String OrderId;
        private String CreateTime;
        private String SkuId;
        /**
         * Quantity as a decimal integer string; getShoppingSize parses it with Integer.parseInt,
         * and getGoodsNum shows it after "x".
         */
        private String Amount;
        private String SalePirce;
        private String CostPirce;
        private String FactPrice;
        private String OccupiedStock;
        /**
         * Line total as a numeric string; getGoodsPrice parses it with Double.valueOf, and the
         * outer getAllPrice sums those values.
         */
        private String TotalMoney;
        private String Status;
        private String Point;
        private String PostNum;
        private Object ProductUrl;
        private String ProductMarketingEventId;
        private String PayCommission;
        private String specificationvalue1;
        private String specificationvalue2;
        private String image1;
        private String imagepath;
        private String specification_ch;
        private String specification_en;
        /**
         * Refund state code read by getGoodsNum; only "2" and "3" change its output.
         */
        private String State;
        private String area;

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getSkuId() {
            return SkuId;
        }

        public void setSkuId(String SkuId) {
            this.SkuId = SkuId;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getSalePirce() {
            return SalePirce;
        }

        /**
         * Display price: the ¥ sign, a space, then SalePirce as formatted by
         * StringUtils.formatPrice.
         */
        public String getSalePirceStr() {
            return symbol + " " + StringUtils.formatPrice(SalePirce);
        }

        public void setSalePirce(String SalePirce) {
            this.SalePirce = SalePirce;
        }

        public String getCostPirce() {
            return CostPirce;
        }

        public void setCostPirce(String CostPirce) {
            this.CostPirce = CostPirce;
        }

        public String getFactPrice() {
            return FactPrice;
        }

        public void setFactPrice(String FactPrice) {
            this.FactPrice = FactPrice;
        }

        public String getOccupiedStock() {
            return OccupiedStock;
        }

        public void setOccupiedStock(String OccupiedStock) {
            this.OccupiedStock = OccupiedStock;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getPoint() {
            return Point;
        }

        public void setPoint(String Point) {
            this.Point = Point;
        }

        public String getPostNum() {
            return PostNum;
        }

        public void setPostNum(String PostNum) {
            this.PostNum = PostNum;
        }

        public Object getProductUrl() {
            return ProductUrl;
        }

        public void setProductUrl(Object ProductUrl) {
            this.ProductUrl = ProductUrl;
        }

        public String getProductMarketingEventId() {
            return ProductMarketingEventId;
        }

        public void setProductMarketingEventId(String ProductMarketingEventId) {
            this.ProductMarketingEventId = ProductMarketingEventId;
        }

        public String getPayCommission() {
            return PayCommission;
        }

        public void setPayCommission(String PayCommission) {
            this.PayCommission = PayCommission;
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

        @Override
        public String toString() {
            return "DetailBean{" +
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
                    ", PostNum='" + PostNum + '\'' +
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

        /**
         * Returns the parsed line total TotalMoney, not SalePirce; "12.50" gives 12.5. A null or
         * non-numeric value throws, and the exception propagates up through the outer getAllPrice
         * and getGoodsDetail.
         */
        public double getGoodsPrice() {
            return Double.valueOf(getTotalMoney());
        }

        /**
         * Quantity or refund text for the item. State "2" gives 退款中 (refund in progress) and "3"
         * gives 已退款 (refunded). "1", null or any other code gives x plus Amount, so Amount "2"
         * becomes x2. Amount is not parsed here, so a null Amount prints as xnull.
         */
        public String getGoodsNum() {
            if ("1".equals(State))
                return "x" + getAmount();
            else if ("2".equals(State))
                return "退款中";
            else if ("3".equals(State))
                return "已退款";
            else
                return "x" + getAmount();
        }
    }

    /**
     * Shipment record holding the product id, order number, SKU id, post number and creation time
     * as strings, with no derived logic.
     */
    public static class PostedBean {

        private String postproductid;
        private String orderNum;
        private String skuid;
        private String postNum;
        private String createtime;

        public String getPostproductid() {
            return postproductid;
        }

        public void setPostproductid(String postproductid) {
            this.postproductid = postproductid;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getPostNum() {
            return postNum;
        }

        public void setPostNum(String postNum) {
            this.postNum = postNum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
