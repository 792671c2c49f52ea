/*
 * Holds a return request for one order as a plain data object: order-level fields plus three lists
 * of line-item beans. Those lists are order products, products not yet posted, and products that
 * can be returned. The last two bean types add display helpers that turn blank strings into "",
 * "0" or parsed numbers, and several of those helpers write the default back into the field they
 * read. The outer class builds its shop name from the first order product's vendor name. Nothing
 * here validates or converts data on its own; values stay exactly as set until one of the helper
 * getters runs.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * 申请退货类
 */
public class OrderRequestReturnV2 {

    /**
     * Order-level values, including money totals, ids and flags, are all kept as raw strings. Any
     * arithmetic or comparison is up to the caller, since this class never parses them.
     */
    private String OrderNum;
    private String UserId;
    private String Vendorid;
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
     * Fields typed Object, such as this one, PostCode, ModifyTime and Email, keep whatever value
     * was set. Their getters return it unchanged, so callers must check its runtime type before
     * casting or formatting it.
     */
    private Object PayNum;
    private Object PostCode;
    private Object ModifyTime;
    private String Tenor;
    private Object Email;
    private String OrderStatusId;
    private Object DiscountReason;
    private String RealTotal;
    private String PayTime;
    private Object SignTime;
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
     * This is the only order-level field whose name starts with a lower-case letter. Its getter
     * and setter still follow the usual PledgeMoney bean naming.
     */
    private String pledgeMoney;
    private String OrderFrom;
    private String PledgeShareNum;
    private String IsEvaluate;
    private String SettlementType;
    private Object Settlementid;
    private String Id;
    private String Ordertype;
    private String Returntimes;
    /**
     * Both return totals are Object-typed and have no helper getters, unlike the String amounts on
     * the nested beans.
     */
    private Object ReturnToatlMoney;
    private Object ReturnToatlPoint;
    /**
     * Line items of the order. getShopName reads only the first element of this list, so element
     * order decides which vendor name is shown.
     */
    private List<OrderProductInfoBean> orderProductInfo;
    /**
     * Line items of the order's not-yet-posted products, using OrdernotPostProductInfoBean with
     * its helper getters.
     */
    private List<OrdernotPostProductInfoBean> ordernotPostProductInfo;
    /**
     * Line items that can be returned. CanreturnBean has the same fields and helpers as
     * OrdernotPostProductInfoBean, with small differences in how the helpers normalise values.
     */
    private List<CanreturnBean> canreturn;

    /**
     * Returns the vendor name of the first order product, or a fixed fallback text when the list
     * is empty. For example, items with vendor names "A" then "B" give "A". It expects
     * orderProductInfo to have been set, because the size check covers only an empty list, not an
     * unset one.
     */
    public  String getShopName() {
        // getOrderProductInfo is called twice, once for the size check and once for the lookup.
        // Both calls read the same field, so the list must not be replaced between them.
        if (getOrderProductInfo().size() ==0){
            return "未知错误";
        }
        // The result may be null when the first item has no vendorname. Only the empty-list case
        // gets the fallback text.
        return getOrderProductInfo().get(0).getVendorname();
    }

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

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getVendorid() {
        return Vendorid;
    }

    public void setVendorid(String Vendorid) {
        this.Vendorid = Vendorid;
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

    public String getReturntimes() {
        return Returntimes;
    }

    public void setReturntimes(String Returntimes) {
        this.Returntimes = Returntimes;
    }

    /**
     * Returned as stored. It has no numeric helper, so a caller expecting a number has to convert
     * it.
     */
    public Object getReturnToatlMoney() {
        return ReturnToatlMoney;
    }

    public void setReturnToatlMoney(Object ReturnToatlMoney) {
        this.ReturnToatlMoney = ReturnToatlMoney;
    }

    public Object getReturnToatlPoint() {
        return ReturnToatlPoint;
    }

    public void setReturnToatlPoint(Object ReturnToatlPoint) {
        this.ReturnToatlPoint = ReturnToatlPoint;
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

    public Object getSignTime() {
        return SignTime;
    }

    public void setSignTime(Object SignTime) {
        this.SignTime = SignTime;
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

    public Object getSettlementid() {
        return Settlementid;
    }

    public void setSettlementid(Object Settlementid) {
        this.Settlementid = Settlementid;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the result
     * changes what getShopName will see.
     */
    public List<OrderProductInfoBean> getOrderProductInfo() {
        return orderProductInfo;
    }

    public void setOrderProductInfo(List<OrderProductInfoBean> orderProductInfo) {
        this.orderProductInfo = orderProductInfo;
    }

    /**
     * Returns the stored list reference directly, like the other two list getters.
     */
    public List<OrdernotPostProductInfoBean> getOrdernotPostProductInfo() {
        return ordernotPostProductInfo;
    }

    public void setOrdernotPostProductInfo(List<OrdernotPostProductInfoBean> ordernotPostProductInfo) {
        this.ordernotPostProductInfo = ordernotPostProductInfo;
    }

    /**
     * Returns the stored list reference directly. Callers that change it change this object's
     * state.
     */
    public List<CanreturnBean> getCanreturn() {
        return canreturn;
    }

    public void setCanreturn(List<CanreturnBean> canreturn) {
        this.canreturn = canreturn;
    }

    /**
     * Plain holder for one product line of the order, with getters and setters only. Unlike the
     * other two nested beans, it has no defaulting or parsing helpers, so blanks come back exactly
     * as set.
     */
    public static class OrderProductInfoBean {

        private String Id;
        private String ProductId;
        private String Name;
        private String OrderId;
        private String CreateTime;
        private String SkuId;
        private String Amount;
        private String SalePirce;
        private String CostPirce;
        private String FactPrice;
        private String OccupiedStock;
        private String TotalMoney;
        private String Status;
        private String State;
        private String Point;
        private String PostNum;
        private Object ProductUrl;
        private String ProductMarketingEventId;
        private String PayCommission;
        private String specificationvalue1;
        /**
         * Typed Object here, while the other two nested beans type specificationvalue2 as String.
         * Code copying between the beans cannot assign this value without a cast.
         */
        private Object specificationvalue2;
        private String image1;
        private String area;
        private String imagepath;
        private String specification_ch;
        private String specification_en;
        private String vendorid;
        /**
         * getShopName on the outer class reads this value from the first element of
         * orderProductInfo.
         */
        private String vendorname;
        /**
         * The return address, return phone, sign time and days fields are kept as untyped Objects
         * and never interpreted in this class.
         */
        private Object returnaddress;
        private Object returntel;
        private Object signtime;
        private Object days;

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

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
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

        public Object getSpecificationvalue2() {
            return specificationvalue2;
        }

        public void setSpecificationvalue2(Object specificationvalue2) {
            this.specificationvalue2 = specificationvalue2;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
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

        public Object getSigntime() {
            return signtime;
        }

        public void setSigntime(Object signtime) {
            this.signtime = signtime;
        }

        public Object getDays() {
            return days;
        }

        public void setDays(Object days) {
            this.days = days;
        }
    }

    /**
     * One product line not yet posted. It adds helpers that parse Amount, SalePirce and Point into
     * numbers, join the specification strings into one label, and choose an image path. The
     * numeric and specification-value helpers replace a blank field with a default and keep it, so
     * a later plain getter shows the default instead of the original null or empty value.
     */
    public static class OrdernotPostProductInfoBean {

        private String Id;
        private String ProductId;
        private String Name;
        private String OrderId;
        private String CreateTime;
        private String SkuId;
        /**
         * Kept as text. getAmountInt is the only place it is turned into an int, and that call may
         * overwrite it with "0".
         */
        private String Amount;

        /**
         * Parses Amount as a whole number. For example, "3" gives 3. When StringUtils.isNotEmpty
         * reports the value as blank, the field is first set to "0", so the call returns 0 and
         * later getAmount calls return "0".
         */
        public int getAmountInt() {
            // The double negation is true exactly when isNotEmpty reports false. That is the only
            // case that triggers the write-back of "0".
            if (!StringUtils.isNotEmpty(Amount)){
                Amount ="0";
            }
            // Integer.parseInt accepts only an optionally signed decimal integer. Values such as
            // "2.0" or " 3" throw NumberFormatException to the caller.
            return Integer.parseInt(Amount);
        }

        /**
         * Joins the Chinese specification name and both specification values with single spaces.
         * Each part goes through its getter, so blanks become "" instead of the text null. For
         * example, "Size", "L" and a null second value give "Size L " with a trailing space.
         * Calling it sets a blank specificationvalue1 or specificationvalue2 field to "" as a side
         * effect.
         */
        public String getGoodAttr() {
            return getSpecification_ch()+" "+getSpecificationvalue1()+" "+getSpecificationvalue2();
        }

        private String SalePirce;
        private String CostPirce;
        private String FactPrice;
        private String OccupiedStock;
        private String TotalMoney;
        private String Status;
        private String State;
        private String Point;
        private String PostNum;
        private Object ProductUrl;
        private String ProductMarketingEventId;
        private String PayCommission;
        private String specificationvalue1;
        private String specificationvalue2;
        private String image1;
        private String area;
        private String imagepath;
        private String specification_ch;
        private String specification_en;
        private String vendorid;
        private String vendorname;
        private Object returnaddress;
        private Object returntel;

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


        /**
         * Parses SalePirce, not FactPrice or CostPirce, as a double, even though it sits among the
         * cost-price accessors. For example, "19.90" gives 19.9. A blank SalePirce is replaced by
         * "0" and stays that way, so getSalePirce then returns "0".
         */
        public double getPriceDouble() {
            // Blank test and write-back follow the same pattern as getAmountInt. Any non-blank
            // text that Double.parseDouble rejects throws NumberFormatException.
            if (!StringUtils.isNotEmpty(SalePirce)){
                SalePirce="0";
            }
            return Double.parseDouble(SalePirce);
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

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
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

        /**
         * Never returns null when isNotEmpty reports the value blank: it stores "" in the field
         * and returns it. getGoodAttr relies on this to avoid printing null.
         */
        public String getSpecificationvalue1() {
            if (!StringUtils.isNotEmpty(specificationvalue1)){
                specificationvalue1="";
            }
            return specificationvalue1;
        }

        public void setSpecificationvalue1(String specificationvalue1) {
            this.specificationvalue1 = specificationvalue1;
        }

        /**
         * Same normalisation as getSpecificationvalue1. A blank second value is stored back as ""
         * before it is returned.
         */
        public String getSpecificationvalue2() {
            if (!StringUtils.isNotEmpty(specificationvalue2)){
                specificationvalue2="";
            }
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getImagepath() {
            return imagepath;
        }

        /**
         * Prefers imagepath and falls back to image1, sending whichever is chosen through
         * StringUtils.formatImagePath. image1 is passed as it is, without its own blank check, so
         * when both are blank the formatter receives the blank image1.
         */
        public String getImgPath() {
            if (StringUtils.isNotEmpty(imagepath)) {
                return StringUtils.formatImagePath(imagepath);
            }
            // Reached only when imagepath was reported blank. A non-blank image1 is still used in
            // that case, so either field alone is enough to give an image.
            return StringUtils.formatImagePath(image1);
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        /**
         * Returns "" for a blank value but does not write it back, unlike the two
         * specification-value getters here and the matching getter in CanreturnBean. The field
         * keeps its original null or empty value.
         */
        public String getSpecification_ch() {
            if (!StringUtils.isNotEmpty(specification_ch)){
                return "";
            }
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

        /**
         * 积分
         */
        public double getPointDouble() {
            // Same defaulting as getPriceDouble: a blank Point is stored as "0" and parsed as 0.0.
            // For example, "12.5" gives 12.5. Non-numeric text throws NumberFormatException.
            if (!StringUtils.isNotEmpty(Point)){
                Point="0";
            }
            return Double.parseDouble(Point);
        }


    }

    /**
     * One returnable product line with the same fields and helper getters as
     * OrdernotPostProductInfoBean. The one difference is that getSpecification_ch here writes ""
     * back into the field. Code written for one of the two beans can usually be copied for the
     * other, but the types are unrelated and cannot be assigned to each other.
     */
    public static class CanreturnBean {

        private String Id;
        private String ProductId;
        private String Name;
        private String OrderId;
        private String CreateTime;
        private String SkuId;
        private String Amount;

        /**
         * Parses Amount as an int, storing "0" first when it is reported blank. So "4" gives 4,
         * null gives 0, and the field becomes "0". Decimal or padded text throws
         * NumberFormatException.
         */
        public int getAmountInt() {
            if (!StringUtils.isNotEmpty(Amount)){
                Amount ="0";
            }
            return Integer.parseInt(Amount);
        }

        /**
         * Builds "specification_ch value1 value2" with single spaces, each part blanked to "" by
         * its getter. This call writes "" into all three fields when they are blank, because every
         * getter used here stores its default.
         */
        public String getGoodAttr() {
            return getSpecification_ch()+" "+getSpecificationvalue1()+" "+getSpecificationvalue2();
        }

        private String SalePirce;
        private String CostPirce;
        private String FactPrice;
        private String OccupiedStock;
        private String TotalMoney;
        private String Status;
        private String State;
        private String Point;
        private String PostNum;
        private Object ProductUrl;
        private String ProductMarketingEventId;
        private String PayCommission;
        private String specificationvalue1;
        private String specificationvalue2;
        private String image1;
        private String area;
        private String imagepath;
        private String specification_ch;
        private String specification_en;
        private String vendorid;
        private String vendorname;
        private Object returnaddress;
        private Object returntel;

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

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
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

        /**
         * A blank value is stored back as "" and returned, so later reads and getGoodAttr never
         * see null here.
         */
        public String getSpecificationvalue1() {
            if (!StringUtils.isNotEmpty(specificationvalue1)){
                specificationvalue1="";
            }
            return specificationvalue1;
        }

        public void setSpecificationvalue1(String specificationvalue1) {
            this.specificationvalue1 = specificationvalue1;
        }

        /**
         * Same write-back of "" as specificationvalue1. After the first call, a null second value
         * is permanently "".
         */
        public String getSpecificationvalue2() {
            if (!StringUtils.isNotEmpty(specificationvalue2)){
                specificationvalue2="";
            }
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getImagepath() {
            return imagepath;
        }

        /**
         * Uses imagepath when it is non-blank, otherwise image1, and formats either through
         * StringUtils.formatImagePath. It is the same choice as in OrdernotPostProductInfoBean,
         * including passing a blank image1 through when both are blank.
         */
        public String getImgPath() {
            if (StringUtils.isNotEmpty(imagepath)) {
                return StringUtils.formatImagePath(imagepath);
            }
            return StringUtils.formatImagePath(image1);
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        public String getSpecification_ch() {

            // Unlike the matching getter in OrdernotPostProductInfoBean, this one stores "" in the
            // field. A later getter returns "" instead of the original null or empty value.
            if (!StringUtils.isNotEmpty(specification_ch)) {
                specification_ch = "";
            }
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

        /**
         * 积分
         */
        public double getPointDouble() {
            // A blank Point is replaced by "0" and kept, so the result is 0.0. Otherwise the text
            // is parsed with Double.parseDouble and may throw NumberFormatException.
            if (!StringUtils.isNotEmpty(Point)){
                Point="0";
            }
            return Double.parseDouble(Point);
        }

        /**
         * Reads SalePirce, not FactPrice, turning a blank value into a stored "0". So "8.5" gives
         * 8.5, and an empty value gives 0.0 and leaves getSalePirce returning "0".
         */
        public double getPriceDouble() {
            if (!StringUtils.isNotEmpty(SalePirce)){
                SalePirce="0";
            }
            return Double.parseDouble(SalePirce);
        }

    }
}
