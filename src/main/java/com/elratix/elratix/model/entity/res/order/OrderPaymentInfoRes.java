/*
 * Holds one order's fields and a list of its line items (the nested DetailBean), plus a selection
 * flag kept only on the client. Most getters return the stored value unchanged, and several fields
 * are typed Object so they accept whatever value is put in. A few getters build display text
 * instead: getShoppingSize adds up each item's Amount, getAllPrice adds up each item's
 * getGoodsPrice (Amount times SalePirce), and getGoodsDetail joins both into one summary line.
 * getType turns the Ordertype code into a zone label, and getTotalMoney and the item price getters
 * pass stored strings through StringUtils formatting before returning them.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * 订单列表请求响应
 */
public class OrderPaymentInfoRes {

    /**
     * OrderPaymentResManager.getOrderNumByOrderIDd compares a requested id against this value with
     * equals, so it must match the caller's id exactly, including case and whitespace.
     */
    private String Id;
    private String OrderNum;
    private String UserId;
    private String Address;
    private String Tel;
    /**
     * Fields typed Object accept any value, and their getters return it without conversion, so
     * callers must check the runtime type themselves before casting.
     */
    private Object ReserveTel;
    /**
     * Stored raw as set; getTotalMoney returns it through StringUtils.formatMoney, while toString
     * prints this raw string.
     */
    private String TotalMoney;
    private String Consignee;
    private String Remark;
    private String Invoice;
    private String IsInvoice;
    private String CreateTime;
    private String PayStatusId;
    private String PayTypeId;
    private Object PostCode;
    private Object Freight;
    private String OrderSource;
    private Object ModifyTime;
    private String Tenor;
    private Object Email;
    private String OrderStatusId;
    private Object DiscountReason;
    private Object LevelDiscount;
    private Object RealTotal;
    private Object PayTime;
    private String ProvinceId;
    private String CityId;
    private String AreaId;
    private String AddressDetail;
    private Object Point;
    private Object OrderTypeDiscount;
    private Object CouponDiscount;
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
    private String serverprice;  //服务费

    public String getServerprice() {
        return serverprice;
    }

    public void setServerprice(String serverprice) {
        this.serverprice = serverprice;
    }

    /**
     * Picks one of two drawable resource ids from the select flag, so a list row can show a
     * checked or unchecked icon without reading the flag itself.
     */
    public int getSelectStatus(){
        if (select){
            return R.mipmap.car_select_yes;
        }
        return R.mipmap.car_select_no;
    }
    /**
     * Starts false, so every new instance shows the car_select_no icon until setSelect(true) is
     * called; toString includes it.
     */
    private boolean select = false;
    public void setSelect(boolean select){
        this.select = select;
    }
    public boolean getSelect(){
        return select;
    }

    private String OrderFrom;
    private String PledgeShareNum;
    private String IsEvaluate;
    private String SettlementType;
    /**
     * The value returned here is the raw code; getType is the method that maps it to a label.
     */
    public String getOrdertype() {
        return Ordertype;
    }
    public void setOrdertype(String ordertype) {
        Ordertype = ordertype;
    }

    private String states;

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }
    private String user_coupon_id;
    private String coupon_price;
    private String is_newuser_order;
    private String related_order_id;
    /**
     * May be null; getShoppingSize and getAllPrice treat null as having no items instead of
     * throwing.
     */
    private List<DetailBean> detail;
    /**
     * Holds a numeric code as a string; getType recognises "1", "2", "3", "4" and "7" only.
     */
    private String Ordertype;
    /**
     * The yuan sign ¥, placed in front of the total by getGoodsDetail and printed by toString.
     */
    char symbol        = '\u00A5';

    public String getUser_coupon_id() {
        return user_coupon_id;
    }

    public String getShare_coupon_order_id() {
        return share_coupon_order_id;
    }

    public void setShare_coupon_order_id(String share_coupon_order_id) {
        this.share_coupon_order_id = share_coupon_order_id;
    }

    private String share_coupon_order_id;

    public void setUser_coupon_id(String user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getIs_newuser_order() {
        return is_newuser_order;
    }

    public void setIs_newuser_order(String is_newuser_order) {
        this.is_newuser_order = is_newuser_order;
    }

    public String getRelated_order_id() {
        return related_order_id;
    }

    public void setRelated_order_id(String related_order_id) {
        this.related_order_id = related_order_id;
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

    public Object getReserveTel() {
        return ReserveTel;
    }

    public void setReserveTel(Object ReserveTel) {
        this.ReserveTel = ReserveTel;
    }

    /**
     * Formats on every call instead of storing a formatted copy, so the field keeps the raw value
     * that was set.
     */
    public String getTotalMoney() {
        return StringUtils.formatMoney(TotalMoney);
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

    public Object getPostCode() {
        return PostCode;
    }

    public void setPostCode(Object PostCode) {
        this.PostCode = PostCode;
    }

    public Object getFreight() {
        return Freight;
    }

    public void setFreight(Object Freight) {
        this.Freight = Freight;
    }

    public String getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(String OrderSource) {
        this.OrderSource = OrderSource;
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
        return "待付款";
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

    public Object getLevelDiscount() {
        return LevelDiscount;
    }

    public void setLevelDiscount(Object LevelDiscount) {
        this.LevelDiscount = LevelDiscount;
    }

    public Object getRealTotal() {
        return RealTotal;
    }

    public void setRealTotal(Object RealTotal) {
        this.RealTotal = RealTotal;
    }

    public Object getPayTime() {
        return PayTime;
    }

    public void setPayTime(Object PayTime) {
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

    public Object getPoint() {
        return Point;
    }

    public void setPoint(Object Point) {
        this.Point = Point;
    }

    public Object getOrderTypeDiscount() {
        return OrderTypeDiscount;
    }

    public void setOrderTypeDiscount(Object OrderTypeDiscount) {
        this.OrderTypeDiscount = OrderTypeDiscount;
    }

    public Object getCouponDiscount() {
        return CouponDiscount;
    }

    public void setCouponDiscount(Object CouponDiscount) {
        this.CouponDiscount = CouponDiscount;
    }

    public String getIsPush() {
        return IsPush;
    }

    public void setIsPush(String IsPush) {
        this.IsPush = IsPush;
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

    public void setPushTime(Object PushTime) {
        this.PushTime = PushTime;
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

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * 商品总件数
     */
    public int getShoppingSize() {
        // Running total of item quantities; stays 0 when there are no items.
        int sum = 0;
        // A null detail list counts as zero items, so the loop below never dereferences null.
        if(detail==null){
            return sum;
        }
        for (int i = 0; i < detail.size(); i++) {
            // Amount is a string, so each one is parsed here; for Amounts "2" and "3" the sum is
            // 5. A null or non-numeric Amount throws NumberFormatException and no partial count is
            // returned.
            sum += Integer.parseInt(detail.get(i).getAmount());
        }
        return sum;
    }

    /**
     * Adds each item's getGoodsPrice and formats the sum with StringUtils.formatPrice. For items 2
     * × 9.5 and 1 × 3.25 the sum is 19.0 + 3.25 = 22.25 before formatting. A parse failure inside
     * getGoodsPrice propagates to the caller.
     */
    public String getAllPrice(){
        String allPrice="";
        double sun=0.00;
        if(detail==null){
            // Concatenating the double 0.0 with "" gives "0.0", which is returned without going
            // through formatPrice; an empty but non-null list instead reaches formatPrice with
            // 0.0.
            return sun+"";
        }
        for (int i = 0; i < detail.size(); i++) {
            sun+=(detail.get(i).getGoodsPrice());
        }
        allPrice = StringUtils.formatPrice(sun);
        return allPrice;
    }

    /**
     * One line item of the order. Besides plain storage, it derives the item subtotal, a quantity
     * label and display strings for price and image.
     */
    public static class DetailBean {

        private String Id;
        private String ProductId;
        private String Name;
        private String OrderId;
        private String CreateTime;
        private String SkuId;
        /**
         * Kept as text but must parse as an int, because getShoppingSize and getGoodsPrice both
         * call Integer.parseInt on it.
         */
        private String Amount;
        /**
         * Kept as text but must parse as a double for getGoodsPrice; getSalePirceStr formats it
         * for display instead.
         */
        private String SalePirce;
        private String CostPirce;
        private String FactPrice;
        private String OccupiedStock;
        private String TotalMoney;
        private String Status;
        private String Point;
        private Object ProductUrl;
        private String ProductMarketingEventId;
        private String PayCommission;
        private String specificationvalue1;
        private String specificationvalue2;
        public String getArea() {
            return area;
        }
        public void setArea(String area) {
            this.area = area;
        }
        private String area;
        private String image1;
        private String imagepath;
        private String specification_ch;
        private String specification_en;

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
         * Builds the shown unit price as the ¥ sign, one space, then the StringUtils.formatMoney
         * output of SalePirce.
         */
        public String getSalePirceStr() {
            return String.valueOf(symbol) + " " + StringUtils.formatMoney(SalePirce);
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
        /**
         * A static nested class cannot read the enclosing instance's symbol field, so the item
         * keeps its own copy of the ¥ sign for getSalePirceStr.
         */
        char symbol        = '\u00A5';
        @Override
        public String toString() {
            // Lists every stored field raw, including the unformatted SalePirce and Amount, so the
            // output shows exactly what was set.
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
         * Passes image1 through StringUtils.imageUrl, so callers get the value that helper builds
         * rather than the stored image1 string.
         */
        public String getImgPath() {
            return StringUtils.imageUrl(getImage1());
        }
        /**
         * Item subtotal is the quantity times the unit price: Amount "2" and SalePirce "9.5" give
         * 19.0. Integer.parseInt on a null or non-integer Amount throws NumberFormatException, and
         * Double.parseDouble on a null SalePirce throws NullPointerException.
         */
        public double getGoodsPrice()  {
            return Integer.parseInt(Amount)*  Double.parseDouble(SalePirce);
        }

        /**
         * Quantity label for display; Amount "3" gives "x3".
         */
        public String getGoodNum(){
            return"x"+ getAmount();
        }
    }

    /**
     * Compares with the literal on the left, so a null Ordertype falls through to the empty string
     * without a NullPointerException. For example "3" gives 兑换区, while "5" or null gives "".
     */
    public String getType() {
        if("1".equals(Ordertype)){
            return "消费区";
        }else if("3".equals(Ordertype)){
            return "兑换区";
        }else if("2".equals(Ordertype)){
            return "优惠区";
        }else if("4".equals(Ordertype)){
            return "翻翻乐";
        }else if("7".equals(Ordertype)){
            return "乐翻翻";
        }
        return "";
    }
    /**
     * Calls getShoppingSize and getAllPrice, so any parse exception from an item surfaces here.
     * With item amounts 2 and 1 priced 9.5 and 3.25 it yields "共计3 件商品 合计：¥" followed by the
     * formatted 22.25.
     */
    public String getGoodsDetail(){
        return  "共计"+getShoppingSize()+" 件商品 合计："+symbol+getAllPrice();
    }

    @Override
    public String toString() {
        // Reads the fields directly, not the getters, so TotalMoney appears unformatted and
        // OrderStatusId shows the value that was set. The detail list is appended through its own
        // toString.
        return "OrderPaymentInfoRes{" +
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
                ", PostCode=" + PostCode +
                ", Freight=" + Freight +
                ", OrderSource='" + OrderSource + '\'' +
                ", ModifyTime=" + ModifyTime +
                ", Tenor='" + Tenor + '\'' +
                ", Email=" + Email +
                ", OrderStatusId='" + OrderStatusId + '\'' +
                ", DiscountReason=" + DiscountReason +
                ", LevelDiscount=" + LevelDiscount +
                ", RealTotal=" + RealTotal +
                ", PayTime=" + PayTime +
                ", ProvinceId='" + ProvinceId + '\'' +
                ", CityId='" + CityId + '\'' +
                ", AreaId='" + AreaId + '\'' +
                ", AddressDetail='" + AddressDetail + '\'' +
                ", Point=" + Point +
                ", OrderTypeDiscount=" + OrderTypeDiscount +
                ", CouponDiscount=" + CouponDiscount +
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
                ", serverprice='" + serverprice + '\'' +
                ", OrderFrom='" + OrderFrom + '\'' +
                ", PledgeShareNum='" + PledgeShareNum + '\'' +
                ", IsEvaluate='" + IsEvaluate + '\'' +
                ", SettlementType='" + SettlementType + '\'' +
                ", user_coupon_id='" + user_coupon_id + '\'' +
                ", coupon_price='" + coupon_price + '\'' +
                ", is_newuser_order='" + is_newuser_order + '\'' +
                ", related_order_id='" + related_order_id + '\'' +
                ", states='" + states + '\'' +
                ", detail=" + detail +
                ", Ordertype='" + Ordertype + '\'' +
                ", share_coupon_order_id='" + share_coupon_order_id + '\'' +
                ", select=" + select +
                ", symbol=" + symbol +
                '}';
    }
}
