/*
 * Holds one order record from a payment or order response as string, Object and list fields, with
 * getters and setters plus a few derived readers. getTotalMoney and getTotalCostMoney pass their
 * raw values through StringUtils.formatMoney. getTotalMoneyDouble parses the raw TotalMoney and
 * can rewrite it. The order-level area checks look only at the first OrderProductInfoBean in
 * orderProductInfo, which compares its own area code and also builds display text from its
 * quantity, unit price and points. CarPayResManager takes a list of these records: it reads fee,
 * coupon, ticket and enrollment fields from the first entry and sums money fields across all of
 * them.
 */
package com.elratix.elratix.model.entity.res.car.pay;

import com.elratix.elratix.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so a whole instance, including its nested bean lists, can be
 * serialized. Any list field then needs serializable elements at runtime, or serialization fails
 * with NotSerializableException.
 */
public class CarPayRes implements Serializable {

    /**
     * Coupon amount kept as text. CarPayResManager parses every non-empty value with
     * Double.valueOf, so a value such as "20" or "5.5" works, while any other non-empty text
     * throws NumberFormatException there.
     */
    private String coupon_price;

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    private String Id;
    private String OrderNum;
    private String UserId;
    private String Vendorid;
    private String Address;
    private String Tel;
    /**
     * Stored unformatted. getTotalMoney returns the formatMoney form of it, while
     * getTotalMoneyDouble and toString use this raw text directly.
     */
    private String TotalMoney;
    private String TotalCostMoney;
    private String Returntimes;
    /**
     * This field and the other Object-typed ones (ReturnToatlPoint, PayNum, ModifyTime,
     * OrderComplateTime, LockReason, Settlementid) accept any value. Their getters hand it back
     * unchanged, so callers must convert it themselves, and toString prints them without
     * surrounding quotes.
     */
    private Object ReturnToatlMoney;
    private Object ReturnToatlPoint;
    private String Consignee;
    private String Remark;
    private String Invoice;
    private String IsInvoice;
    private String CreateTime;
    private String PayStatusId;
    private String PayTypeId;
    private Object PayNum;
    private String PostCode;
    private Object ModifyTime;
    private String Tenor;
    private String Email;
    private String OrderStatusId;
    private String DiscountReason;
    private String RealTotal;
    private String PayTime;
    private String SignTime;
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
    private String IsTicket;
    private String OrderFrom;
    private String PledgeShareNum;
    private String IsEvaluate;
    private String SettlementType;
    private Object Settlementid;
    private String freightprice;//运费
    private String serverprice;//服务费
    /**
     * CarPayResManager.getPrice sums this raw text across all entries with Double.valueOf, so it
     * must be numeric or empty. Its getter returns it without formatting.
     */
    private String totalproductmoney;//物品总价格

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

    /**
     * Returns the formatted value, not the stored one. CarPayResManager.getAllPrice feeds this
     * result to Double.valueOf, so whatever formatMoney produces must stay parseable as a number
     * on that path.
     */
    public String getTotalMoney() {
        return StringUtils.formatMoney(TotalMoney);
    }

    public void setTotalMoney(String TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    /**
     * Formatted the same way as getTotalMoney; the raw TotalCostMoney stays unchanged in the
     * field.
     */
    public String getTotalCostMoney() {
        return StringUtils.formatMoney(TotalCostMoney);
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

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String PostCode) {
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

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getOrderStatusId() {
        return OrderStatusId;
    }

    public void setOrderStatusId(String OrderStatusId) {
        this.OrderStatusId = OrderStatusId;
    }

    public String getDiscountReason() {
        return DiscountReason;
    }

    public void setDiscountReason(String DiscountReason) {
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

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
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

    public String getIsTicket() {
        return IsTicket;
    }

    public void setIsTicket(String IsTicket) {
        this.IsTicket = IsTicket;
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
     * Product lines of the order. getGoodArea, isGoodFflArea and isGoodHappyArea read only index 0
     * of this list, so the order of its elements decides their results.
     */
    private List<OrderProductInfoBean> orderProductInfo;
    /**
     * The element type is left open, so callers must cast the items themselves. The same holds for
     * returnorderInfo and returnordernotfinsh.
     */
    private List<?> orderPostProductInfo;
    /**
     * Holds the same bean type as orderProductInfo but is kept as a separate list. Its getter and
     * setter sit apart in the class.
     */
    private List<OrderProductInfoBean> ordernotPostProductInfo;
    private String logisticState;

    public String getLogisticState() {
        return logisticState;
    }

    public void setLogisticState(String logisticState) {
        this.logisticState = logisticState;
    }

    public List<OrderProductInfoBean> getOrdernotPostProductInfo() {
        return ordernotPostProductInfo;
    }

    private String related_order_id;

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

    private String share_coupon_order_id;

    private List<?> returnorderInfo;
    private List<?> returnordernotfinsh;
    private String returnstate;
    private String Ordertype;
    /**
     * Enrollment contacts for the order. CarPayResManager.getEnrollInfo returns only the first
     * entry's list.
     */
    private List<EnrollInfoBean> enrollInfo;

    public String getTotalproductmoney() {
        return totalproductmoney;
    }

    public void setTotalproductmoney(String totalproductmoney) {
        this.totalproductmoney = totalproductmoney;
    }

    public String getServerprice() {
        return serverprice;
    }

    public void setServerprice(String serverprice) {
        this.serverprice = serverprice;
    }

    /**
     * CarPayResManager calls toString() on this result before parsing it, so the first entry of
     * its list needs a non-null freightprice. The same holds for serverprice.
     */
    public String getFreightprice() {
        return freightprice;
    }

    public void setFreightprice(String freightprice) {
        this.freightprice = freightprice;
    }

    public String getReturnstate() {
        return returnstate;
    }

    public void setReturnstate(String returnstate) {
        this.returnstate = returnstate;
    }

    public String getOrdertype() {
        return Ordertype;
    }

    public void setOrdertype(String ordertype) {
        Ordertype = ordertype;
    }

    public void setOrdernotPostProductInfo(List<OrderProductInfoBean> ordernotPostProductInfo) {
        this.ordernotPostProductInfo = ordernotPostProductInfo;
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

    public List<?> getReturnorderInfo() {
        return returnorderInfo;
    }

    public void setReturnorderInfo(List<?> returnorderInfo) {
        this.returnorderInfo = returnorderInfo;
    }

    public List<?> getReturnordernotfinsh() {
        return returnordernotfinsh;
    }

    public void setReturnordernotfinsh(List<?> returnordernotfinsh) {
        this.returnordernotfinsh = returnordernotfinsh;
    }

    /**
     * Parses the raw TotalMoney rather than the formatted getter output. For example, "12.50"
     * gives 12.5.
     */
    public double getTotalMoneyDouble() {

        // An empty value is replaced in the field itself, not only in a local variable. After this
        // call, getTotalMoney and toString therefore see "0.0" instead of the empty value.
        if (!StringUtils.isNotEmpty(TotalMoney)) {
            TotalMoney = "0.0";
        }


        // Any other non-numeric text makes parseDouble throw NumberFormatException.
        return Double.parseDouble(TotalMoney);
    }

    /**
     * Reflects only the first product line. With items whose areas are "1" and then "4", this
     * returns true and isGoodFflArea returns false.
     */
    public boolean getGoodArea() {
        // An empty product list yields false instead of calling get(0), which would throw
        // IndexOutOfBoundsException. The two methods below use the same guard.
        if (orderProductInfo.size() == 0) {
            return false;
        }

        return orderProductInfo.get(0).getGoodArea();
    }

    /**
     * Same first-item rule as getGoodArea, delegating to the first bean's isGoodFflArea.
     */
    public boolean isGoodFflArea() {
        if (orderProductInfo.size() == 0) {
            return false;
        }

        return orderProductInfo.get(0).isGoodFflArea();
    }

    /**
     * Same first-item rule, delegating to the first bean's isGoodHappyArea.
     */
    public boolean isGoodHappyArea() {
        if (orderProductInfo.size() == 0) {
            return false;
        }
        return orderProductInfo.get(0).isGoodHappyArea();
    }
    public List<EnrollInfoBean> getEnrollInfo() {
        return enrollInfo;
    }

    public void setEnrollInfo(List<EnrollInfoBean> enrollInfo) {
        this.enrollInfo = enrollInfo;
    }


    /**
     * One enrollment contact attached to the order: an int id, a name and a phone. It is
     * Serializable so it can travel inside a serialized CarPayRes.
     */
    public static class EnrollInfoBean implements Serializable {
        private int id;
        private String name;
        private String phone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
    /**
     * Builds a debug string from the order fields up to Settlementid and the four product and
     * return lists. It leaves out coupon_price, the fee strings, logisticState, the related and
     * share-coupon ids, returnstate, Ordertype and enrollInfo, so those never show in its output.
     * It prints the raw TotalMoney, not the formatted one.
     */
    @Override
    public String toString() {
        return "CarPayRes{" +
                "Id='" + Id + '\'' +
                ", OrderNum='" + OrderNum + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Vendorid='" + Vendorid + '\'' +
                ", Address='" + Address + '\'' +
                ", Tel='" + Tel + '\'' +
                ", TotalMoney='" + TotalMoney + '\'' +
                ", TotalCostMoney='" + TotalCostMoney + '\'' +
                ", Returntimes='" + Returntimes + '\'' +
                ", ReturnToatlMoney=" + ReturnToatlMoney +
                ", ReturnToatlPoint=" + ReturnToatlPoint +
                ", Consignee='" + Consignee + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Invoice='" + Invoice + '\'' +
                ", IsInvoice='" + IsInvoice + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", PayStatusId='" + PayStatusId + '\'' +
                ", PayTypeId='" + PayTypeId + '\'' +
                ", PayNum=" + PayNum +
                ", PostCode='" + PostCode + '\'' +
                ", ModifyTime=" + ModifyTime +
                ", Tenor='" + Tenor + '\'' +
                ", Email=" + Email +
                ", OrderStatusId='" + OrderStatusId + '\'' +
                ", DiscountReason=" + DiscountReason +
                ", RealTotal=" + RealTotal +
                ", PayTime=" + PayTime +
                ", SignTime=" + SignTime +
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
                ", Settlementid=" + Settlementid +
                ", orderProductInfo=" + orderProductInfo +
                ", orderPostProductInfo=" + orderPostProductInfo +
                ", returnorderInfo=" + returnorderInfo +
                ", returnordernotfinsh=" + returnordernotfinsh +
                '}';
    }


    /**
     * One product line of an order: identifiers, quantity and price strings, specification texts,
     * vendor return details and an area code. Helpers turn these into display text. Amount,
     * SalePirce and Point are stored as strings and parsed only when getContent, getAllPiont or
     * the price methods run, so they must hold numeric text at that moment.
     */
    public static class OrderProductInfoBean implements Serializable {

        private String image1;
        private String specificationvalue1;
        private String specificationvalue2;
        private String imagepath;
        private String Id;
        private String ProductId;
        private String Name;
        private String OrderId;
        private String CreateTime;
        private String SkuId;
        /**
         * Parsed with Integer.parseInt by the price methods, so it must be a whole-number string
         * such as "3". A value like "3.0" throws NumberFormatException.
         */
        private String Amount;
        /**
         * Unit price, parsed with Double.parseDouble and multiplied by Amount to get the line
         * price.
         */
        private String SalePirce;
        private String CostPirce;
        private String FactPrice;
        private String OccupiedStock;
        private String TotalMoney;
        private String Status;
        private String State;
        /**
         * Compared against "0" in getContent. Any other value is parsed as a double for the
         * share-points suffix.
         */
        private String Point;
        private String PostNum;
        private Object ProductUrl;
        private String ProductMarketingEventId;
        private String PayCommission;
        private String specification_ch;
        private String specification_en;

        private String vendorid;//厂商ID
        private String vendorname;//厂商名称
        private String returnaddress;//退货地址
        private String returntel;//厂家联系电话
        private Object signtime;//签收时间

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
         * Raw area code. getGoodArea, isGoodFflArea and isGoodHappyArea test it for exactly "1",
         * "4" and "7", using string equality.
         */
        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        //商品的所属专区
        private String area;
        private Object days;//天数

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

        public String getReturnaddress() {
            return returnaddress;
        }

        public void setReturnaddress(String returnaddress) {
            this.returnaddress = returnaddress;
        }

        public String getReturntel() {
            return returntel;
        }

        public void setReturntel(String returntel) {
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

        /**
         * Joins the specification text and the two specification values with one space, then two
         * spaces. Empty parts become "" but the separators remain, so "Color", "Red" and null give
         * "Color Red  ".
         */
        public String getAttrs() {
            return getStr(specification_ch) + " " + getStr(specificationvalue1) + "  "
                    + getStr(specificationvalue2);
        }

        /**
         * Maps anything that StringUtils.isNotEmpty rejects to "", so getAttrs never inserts the
         * word null.
         */
        private String getStr(String data) {
            return StringUtils.isNotEmpty(data) ? data : "";
        }

        /**
         * The character with code 165, placed between the quantity and the price in getContent. As
         * a non-static, non-transient field, it is stored in every serialized bean.
         */
        char symbol = (char) 165;

        /**
         * Builds the line caption as "x", then the quantity, the symbol and the formatted line
         * price. For Amount "2", SalePirce "9.5" and Point "3", the result is x2, then the symbol,
         * formatPrice(19.0), three spaces, 分享积分 and 3.0.
         */
        public String getContent() {
            // The test is exact string equality, so a Point of "0.0" takes the else branch and
            // shows the share-points suffix with 0.0.
            if ("0".equals(Point)) {
                return "x" + Amount + symbol + getGoodsPrice();
            } else {
                return "x" + Amount + symbol + getGoodsPrice() + "   分享积分" + getAllPiont();
            }
        }

        /**
         * Parses Point as a double, so "3" becomes 3.0 in the concatenated caption. Non-numeric
         * text throws NumberFormatException.
         */
        public double getAllPiont() {
            return Double.parseDouble(Point);
        }

        /**
         * Computes the line total as integer quantity times unit price, e.g. 3 × 4.5 = 13.5, and
         * hands it to StringUtils.formatPrice for display.
         */
        private String getGoodsPrice() {
            return StringUtils.formatPrice(Integer.parseInt(Amount) * (Double.parseDouble(SalePirce)));
        }

        /**
         * The same product as getGoodsPrice, left unformatted for arithmetic by callers.
         */
        public double getGoodsPriceDouble() {
            return Integer.parseInt(Amount) * (Double.parseDouble(SalePirce));
        }

        public String getGoodName() {
            return Name;
        }

        /**
         * Prefers image1 whenever it is non-null, even if it is an empty string, and uses
         * imagepath otherwise. Either value is then passed through StringUtils.getImageUrl.
         */
        public String getImgPath() {
            if (this.image1 == null) {
                return StringUtils.getImageUrl(imagepath);
            } else {
                return StringUtils.getImageUrl(image1);
            }
        }

        /**
         * True only when area is exactly "1". A null area gives false, because the constant is the
         * receiver of equals.
         */
        public boolean getGoodArea() {
            if ("1".equals(area)) {
                return true;
            }
            return false;
        }

        /**
         * True only when area is exactly "4".
         */
        public boolean isGoodFflArea() {
            return "4".equals(area);
        }

        /**
         * True only when area is exactly "7".
         */
        public boolean isGoodHappyArea() {
            return "7".equals(area);
        }
    }
}
