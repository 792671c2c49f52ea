/*
 * Holds one order's details and its product lines, and derives display text and totals from the
 * product lines. Most order-level values are kept as strings, a few as Object, and the product
 * lines sit in a list of groups. Nothing is parsed when values are stored: the numeric strings are
 * parsed only when a derived getter runs, so bad or missing numbers surface as exceptions at that
 * call. The outer getGoodArea looks into the nested product list, so it needs that list filled
 * before it is called.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * Plain mutable holder: every setter stores its argument as given, with no check or copy, so a
 * list passed to a setter is the same instance its getter later returns.
 */
public class OrderDetailV1Res {

    private String Id;
    private String OrderNum;
    private String UserId;
    private String Address;
    private String Tel;
    private String TotalMoney;
    private String TotalCostMoney;
    private String Consignee;
    private String Remark;
    private String Invoice;
    private String IsInvoice;
    private String CreateTime;
    private String PayStatusId;
    private String PayTypeId;
    /**
     * Typed as Object rather than String, like PostCode, ModifyTime, Email, DiscountReason,
     * RealTotal, OrderComplateTime and LockReason, so a caller must check the runtime type before
     * treating the value as text or a number.
     */
    private Object PayNum;
    private Object PostCode;
    private Object ModifyTime;
    private String Tenor;
    private Object Email;
    private String OrderStatusId;
    private Object DiscountReason;
    private Object RealTotal;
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
    /**
     * Unlike its neighbours this field name starts lowercase, and getPledgeMoney, setPledgeMoney
     * and toString all use it under that exact spelling.
     */
    private String pledgeMoney;
    private String OrderFrom;
    private String PledgeShareNum;
    private String IsEvaluate;
    private String SettlementType;
    /**
     * Elements are untyped (List<?>), like returnorderInfo and returnordernotfinish, so readers
     * can only take them out as Object; nothing in this class looks inside these three lists.
     */
    private List<?> orderPostProductInfo;
    private List<?> returnorderInfo;
    private List<?> returnordernotfinish;
    /**
     * Two levels: the outer list holds groups and each inner list holds product lines; getGoodArea
     * relies on index 0 at both levels.
     */
    private List<List<OrderProductInfoBean>> orderProductInfo;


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

    public String getTotalCostMoney() {
        return TotalCostMoney;
    }

    public void setTotalCostMoney(String TotalCostMoney) {
        this.TotalCostMoney = TotalCostMoney;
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

    public String getOrderStatusId() {
        return OrderStatusId;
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

    public Object getRealTotal() {
        return RealTotal;
    }

    public void setRealTotal(Object RealTotal) {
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

    /**
     * The parameter is spelled with a lowercase p, so this bare assignment still targets the field
     * without needing "this."; setSettlementType works the same way.
     */
    public void setPledgeShareNum(String pledgeShareNum) {
        PledgeShareNum = pledgeShareNum;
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

    public void setSettlementType(String settlementType) {
        SettlementType = settlementType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by getGoodArea and
     * toString.
     */
    public List<List<OrderProductInfoBean>> getOrderProductInfo() {
        return orderProductInfo;
    }

    public void setOrderProductInfo(List<List<OrderProductInfoBean>> orderProductInfo) {
        this.orderProductInfo = orderProductInfo;
    }

    public List<?> getOrderPostProductInfo() {
        return orderPostProductInfo;
    }

    public void setOrderPostProductInfo(List<?> orderPostProductInfo) {
        this.orderPostProductInfo = orderPostProductInfo;
    }

    public List<?> getReturnorderInfo() {
        return returnorderInfo;
    }

    public void setReturnorderInfo(List<?> returnorderInfo) {
        this.returnorderInfo = returnorderInfo;
    }

    public List<?> getReturnordernotfinish() {
        return returnordernotfinish;
    }

    public void setReturnordernotfinish(List<?> returnordernotfinish) {
        this.returnordernotfinish = returnordernotfinish;
    }

    // Taken from the first product of the first group.
    public boolean getGoodArea() {
        // Needs orderProductInfo to be non-null with a non-empty first group: a null list gives
        // NullPointerException and an empty outer or inner list gives IndexOutOfBoundsException.
        // Products other than the first one in the first group are never consulted, so their area
        // values have no effect on the result.
        return orderProductInfo.get(0).get(0).getGoodArea();
    }
    @Override
    public String toString() {
        // Nested lists are printed through their own toString, so each product line shows up
        // through OrderProductInfoBean.toString; Object fields and PayTime are printed without the
        // surrounding quotes used for the other strings.
        return "OrderDetailV1Res{" +
                "Id='" + Id + '\'' +
                ", OrderNum='" + OrderNum + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Address='" + Address + '\'' +
                ", Tel='" + Tel + '\'' +
                ", TotalMoney='" + TotalMoney + '\'' +
                ", TotalCostMoney='" + TotalCostMoney + '\'' +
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
                ", RealTotal=" + RealTotal +
                ", PayTime=" + PayTime +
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
                ", orderProductInfo=" + orderProductInfo +
                ", orderPostProductInfo=" + orderPostProductInfo +
                ", returnorderInfo=" + returnorderInfo +
                ", returnordernotfinish=" + returnordernotfinish +
                '}';
    }

    /**
     * One product line inside an order. Being static, it carries no link to the enclosing order
     * object. Besides plain accessors it derives display values (attribute text, a
     * quantity-and-price line, point totals, an image URL and an area flag), and it parses Amount,
     * SalePirce and Point each time one of those getters is called.
     */
    public static class OrderProductInfoBean {

        private String Id;
        private String ProductId;
        private String Name;
        private String OrderId;
        private String CreateTime;
        private String SkuId;
        /**
         * Parsed with Integer.parseInt by getAllPiont, getGoodsPrice and getGoodsPriceDouble, so a
         * null or fractional text such as "2.0" throws NumberFormatException there.
         */
        private String Amount;
        /**
         * Unit price, parsed with Double.parseDouble and multiplied by Amount in both
         * getGoodsPrice and getGoodsPriceDouble.
         */
        private String SalePirce;
        private String CostPirce;
        private String FactPrice;
        private String OccupiedStock;
        private String TotalMoney;
        private String Status;
        /**
         * Read two ways: getContent compares it with the exact text "0", while getAllPiont parses
         * it as a double. So "0.0" is not treated as zero by getContent and still produces a
         * points suffix reading 0.0.
         */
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
        private String vendorid;
        private String vendorname;
        private Object returnaddress;
        private Object returntel;
        /**
         * Only the exact text "1" makes getGoodArea return true; null or any other value gives
         * false.
         */
        private String area;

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

        public String getVendorid() {
            return vendorid;
        }

        public void setVendorid(String vendorid) {
            this.vendorid = vendorid;
        }

        public String getVendorname() {
            return vendorname;
        }

        public void setVendorname(String vendorname) {
            this.vendorname = vendorname;
        }

        public Object getReturnaddress() {
            return returnaddress;
        }

        public void setReturnaddress(Object returnaddress) {
            this.returnaddress = returnaddress;
        }

        public Object getReturntel() {
            return returntel;
        }

        public void setReturntel(Object returntel) {
            this.returntel = returntel;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }


        /**
         * The constant is on the left of equals, so a null area returns false instead of throwing.
         */
        public boolean getGoodArea() {
            if ("1".equals(area)) {
                return true;
            }
            return false;
        }

        /**
         * Joins three parts with one space and then two spaces, and the separators stay even when
         * a part is blank. Example: specification_ch "Color", specificationvalue1 null,
         * specificationvalue2 "Red" gives "Color" + " " + "" + "  " + "Red", which is "Color
         * Red" with three spaces. With all three parts blank the result is three spaces, not an
         * empty string.
         */
        public String getAttrs() {
            return getStr(specification_ch) + " " + getStr(specificationvalue1) + "  " + getStr(specificationvalue2);
        }

        /**
         * Returns the value only when StringUtils.isNotEmpty accepts it and otherwise returns "",
         * so a rejected part adds nothing to the text built by getAttrs.
         */
        private String getStr(String data) {
            if (StringUtils.isNotEmpty(data)) {
                return data;
            }
            return "";
        }

        /**
         * Builds "x" + Amount + "￥" + the formatted line total, and adds the points label with the
         * point total unless Point is exactly "0". Example: Amount "2", SalePirce "9.5", Point
         * "1.5" gives "x2￥" + formatPrice(19.0) + "   " + the label + "3.0". The point total is a
         * double, so string concatenation prints it with a decimal part.
         */
        public String getContent() {
            // A null Point fails this test and so goes to the else branch, where getAllPiont calls
            // Double.parseDouble(null) and throws NullPointerException.
            if ("0".equals(Point)) {
                return "x" + Amount + "￥" + getGoodsPrice();
            } else {
                return "x" + Amount + "￥" + getGoodsPrice() + "   分享积分" + getAllPiont();
            }
        }

        /**
         * The int quantity is widened to double before the multiplication. Example: Amount "3",
         * Point "0.5" gives 3 * 0.5 = 1.5.
         */
        public double getAllPiont() {
            return Integer.parseInt(Amount) * Double.parseDouble(Point);
        }

        /**
         * Does the same multiplication as getGoodsPriceDouble but returns it formatted through
         * StringUtils.formatPrice; if the price rule changes, both methods must be changed
         * together so the displayed and numeric totals agree.
         */
        private String getGoodsPrice() {
            double allMoney = Integer.parseInt(Amount) * Double.parseDouble(SalePirce);
            return StringUtils.formatPrice(allMoney);
        }
        /**
         * Unformatted line total for arithmetic by callers. Example: Amount "2", SalePirce "9.5"
         * gives 19.0. With prices that are not exact in binary the result is a floating-point
         * approximation, not a rounded money value.
         */
        public double getGoodsPriceDouble() {
            return Integer.parseInt(Amount) * Double.parseDouble(SalePirce);
        }

        /**
         * Returns the same Name field as getName.
         */
        public String getGoodName() {
            return Name;
        }

        /**
         * Builds the image address from imagepath through StringUtils.getImageUrl; image1 is not
         * used here.
         */
        public String getImgPath() {
            return StringUtils.getImageUrl(imagepath);
        }

        @Override
        public String toString() {
            // Object fields (ProductUrl, returnaddress, returntel) are printed without quotes, so
            // a null shows as the bare text null, while a null String field shows as 'null' inside
            // quotes.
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
                    ", PostNum='" + PostNum + '\'' +
                    ", ProductUrl=" + ProductUrl +
                    ", ProductMarketingEventId='" + ProductMarketingEventId + '\'' +
                    ", PayCommission='" + PayCommission + '\'' +
                    ", specificationvalue1='" + specificationvalue1 + '\'' +
                    ", specificationvalue2='" + specificationvalue2 + '\'' +
                    ", image1='" + image1 + '\'' +
                    ", imagepath='" + imagepath + '\'' +
                    ", specification_ch='" + specification_ch + '\'' +
                    ", specification_en='" + specification_en + '\'' +
                    ", vendorid='" + vendorid + '\'' +
                    ", vendorname='" + vendorname + '\'' +
                    ", returnaddress=" + returnaddress +
                    ", returntel=" + returntel +
                    '}';
        }
    }
}
