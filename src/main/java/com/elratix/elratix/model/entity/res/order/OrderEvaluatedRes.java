/*
 * Holds one order record as string and object fields, plus a list of line items of the nested
 * DetailBeanBean type, and derives display text from them. Each line item computes its own
 * subtotal from its quantity and unit price strings. The order sums those subtotals in getAllPrice
 * and sums the quantities in getShoppingSize, and getGoodsDetail joins both into one summary line
 * with a currency sign. getType turns the order type code into a label, and getOrderStatusId
 * returns a fixed label. The derived getters read fields at call time, so the setters, setDetail
 * above all, must run before them.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * Most members only read or write one field. getType, getAllPrice, getGoodsDetail, getShoppingSize
 * and getOrderStatusId compute their results, and none of them changes any state.
 */
public class OrderEvaluatedRes {

    /**
     * Separate from the lowercase id field declared further down. getId and setId use this one
     * while getpostId and setpostId use the other, so the two values never mix.
     */
    private String Id;
    private String UserId;
    /**
     * Type code read by getType, which maps "1", "2", "4" and "7" to labels. setOrdertype stores
     * it without any check.
     */
    private String Ordertype;
    private String OrderNum;
    /**
     * Written by setOrderStatusId, but getOrderStatusId does not return it and yields a fixed
     * label instead.
     */
    private String OrderStatusId;
    private String Vendorid;
    private String PayStatusId;
    private String PayTypeId;
    private String Address;
    private String SubDistrictId;
    private String Tel;
    /**
     * getAllPrice sums only the line items, so none of RealTotal, TotalCostMoney, TotalMoney or
     * the pledge, server and freight price fields below enters that figure.
     */
    private String RealTotal;
    private String TotalCostMoney;
    private String TotalMoney;
    /**
     * Fields typed Object, such as this one, keep a value of any type as set, and their getters
     * return it uncast, so callers must check the runtime type before using it.
     */
    private Object PayNum;
    private String Returntimes;
    private Object ReturnToatlMoney;
    private String CreateTime;
    private String PayTime;
    private String SignTime;
    private Object PostCode;
    private String Consignee;
    private Object DiscountReason;
    private String Tenor;
    private Object Email;
    private String Invoice;
    private String Remark;
    private String IsLocked;
    private Object LockReason;
    private Object ModifyTime;
    private String returnproduct;
    private String IsCommission;
    private String pledgeMoney;
    private String serverprice;
    private String freightprice;
    private String OrderFrom;
    private String Over7days;
    private String PledgeShareNum;
    private Object ReturnToatlPoint;
    private String IsInvoice;
    private String ProvinceId;
    private String CityId;
    private String AreaId;
    private String AddressDetail;
    private String IsEvaluate;
    private String SettlementType;
    private Object Settlementid;
    private String LogisticModelId;
    private String OrderComplateTime;
    /**
     * Line items of the order. getAllPrice and getShoppingSize treat a null list and an empty list
     * alike, as an order with no items. getDetail returns this same reference and setDetail stores
     * the caller's list without copying it, so later changes to that list show up in the derived
     * totals.
     */
    private List<DetailBeanBean> DetailBean;

    public String getReturnproduct() {
        return returnproduct;
    }

    public void setReturnproduct(String returnproduct) {
        this.returnproduct = returnproduct;
    }

    /**
     * Second id field, separate from Id; only getpostId and setpostId touch it.
     */
    private String id;

    /**
     * The distinct accessor name lets this pair coexist with getId and setId, which already serve
     * the capitalised Id field.
     */
    public String getpostId(){
        return id;
    }

    public void setpostId(String id){
        this.id=id;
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

    public String getOrdertype() {
        return Ordertype;
    }

    /**
     * Returns the label for the order type code. Null gives one fixed label, and "1", "2", "4" and
     * "7" each give their own. Any other code, including "3" or an empty string, returns "". The
     * null check comes first, so a missing type is told apart from an unknown one.
     */
    public String getType() {
        if(Ordertype==null){
            return "未知错误";
        }
        if ("1".equals(Ordertype)) {
            return "消费区";
        }
        if ("2".equals(Ordertype)) {
            return "优惠区";
        }
        if ("4".equals(Ordertype)) {
            return "翻翻乐";
        }
        if ("7".equals(Ordertype)) {
            return "乐翻翻";
        }
        return "";
    }

    /**
     * Sums each line item's getGoodsPrice (quantity times unit price) and formats the total with
     * StringUtils.formatDecimal. With no items it skips formatting and returns 0.00 + "", which
     * Java renders as "0.0", so the empty case need not match the formatted style. Example: items
     * with postNum "2", price "3.5" and postNum "1", price "10" give 7.0 + 10.0 = 17.0 before
     * formatting. An item with a null or unparsable quantity or price throws from inside
     * getGoodsPrice.
     */
    public String getAllPrice() {
        double allPrice = 0.00;
        if (DetailBean == null || DetailBean.size() == 0) {
            return allPrice + "";
        }
        for (int i = 0; i < DetailBean.size(); i++) {
            allPrice += DetailBean.get(i).getGoodsPrice();
        }
        return StringUtils.formatDecimal(allPrice);
    }

    /**
     * Character code 165 is U+00A5, the yen/yuan sign, placed before the total in getGoodsDetail.
     */
    char symbol = (char) 165;

    /**
     * Builds the summary text from the item count and the summed price. For example, a count of 3
     * and a total of 17.0 give the count, the fixed wording, the sign, and then getAllPrice's
     * text. Each helper walks DetailBean separately, and either one can throw on an unparsable
     * quantity or price.
     */
    public String getGoodsDetail() {
        return new StringBuilder().append("共计").append(getShoppingSize()).append(" 件商品").append(" 合计：").append(symbol).append(getAllPrice()).toString();
    }

    /**
     * Adds up the integer quantities (postNum) of the line items rather than counting list
     * entries, so items with postNum "2" and "1" give 3. A null, decimal such as "2.0", or
     * non-numeric postNum makes Integer.parseInt throw NumberFormatException. A sum past
     * Integer.MAX_VALUE wraps to a negative number without any error.
     */
    public int getShoppingSize() {
        int shoppingSize = 0;
        if (DetailBean == null || DetailBean.size() == 0) {
            return shoppingSize;
        }
        for (int i = 0; i < DetailBean.size(); i++) {
            // Each element is parsed in turn, so one bad quantity aborts the whole count rather
            // than being skipped.
            shoppingSize += Integer.parseInt(DetailBean.get(i).getPostNum());
        }
        return shoppingSize;
    }

    public void setOrdertype(String Ordertype) {
        this.Ordertype = Ordertype;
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


    /**
     * Returns the same fixed label on every call, whatever OrderStatusId holds.
     */
    public String getOrderStatusId() {
        return "建议";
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

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public String getOver7days() {
        return Over7days;
    }

    public void setOver7days(String Over7days) {
        this.Over7days = Over7days;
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

    public String getOrderComplateTime() {
        return OrderComplateTime;
    }

    public void setOrderComplateTime(String OrderComplateTime) {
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

    public String getServerprice() {
        return serverprice;
    }

    public void setServerprice(String serverprice) {
        this.serverprice = serverprice;
    }

    public String getFreightprice() {
        return freightprice;
    }

    public void setFreightprice(String freightprice) {
        this.freightprice = freightprice;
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
     * Returns the stored list itself, possibly null, not a copy.
     */
    public List<DetailBeanBean> getDetail() {
        return DetailBean;
    }

    /**
     * Stores the given list as it is. A null list is allowed and makes getShoppingSize return 0
     * and getAllPrice return "0.0".
     */
    public void setDetail(List<DetailBeanBean> DetailBean) {
        this.DetailBean = DetailBean;
    }

    /**
     * One line item of an order. Quantity and prices are kept as strings and parsed only when
     * getGoodsPrice runs, so bad values surface then rather than when they are set.
     */
    public static class DetailBeanBean {

        private String id;
        private String productid;
        private Object specificationid;
        private Object specificationvalue;
        private String specificationid1;
        private String specificationvalue1;
        private String specificationid2;
        private String specificationvalue2;
        private String imagepath;
        private Object describe_ch;
        private Object describe_en;
        /**
         * Unit price as text. getGoodsPrice parses it with Double.parseDouble, while
         * getSalePirceStr hands it unparsed to StringUtils.formatPrice.
         */
        private String price;
        private String costprice;
        private String marketprice;
        private String stocknum;
        private String productcode;
        private Object barcode;
        private String createtime;
        private String edittime;
        private String name_ch;
        /**
         * Item quantity as text. It must hold a plain integer for getGoodsPrice and the order's
         * getShoppingSize to work.
         */
        private String postNum;
        private String area;
        private String postid;
        private String postproductid;
        private String orderNum;
        private String skuid;
        private String image1;
        /**
         * Same currency sign as the order's own symbol field, held separately in each item for
         * getSalePirceStr.
         */
        char symbol = (char) 165;

        public String getPostid() {
            return postid;
        }

        public void setPostid(String postid) {
            this.postid = postid;
        }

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

        public String getName_ch() {
            return name_ch;
        }

        public void setName_ch(String name_ch) {
            this.name_ch = name_ch;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public Object getSpecificationid() {
            return specificationid;
        }

        public void setSpecificationid(Object specificationid) {
            this.specificationid = specificationid;
        }

        public Object getSpecificationvalue() {
            return specificationvalue;
        }

        public void setSpecificationvalue(Object specificationvalue) {
            this.specificationvalue = specificationvalue;
        }

        public String getSpecificationid1() {
            return specificationid1;
        }

        public void setSpecificationid1(String specificationid1) {
            this.specificationid1 = specificationid1;
        }

        /**
         * Subtotal for this item, quantity times unit price: postNum "2" and price "9.5" give
         * 19.0. It reads postNum directly but price through getPrice. A non-integer or null
         * quantity throws NumberFormatException, an unparsable price does too, and a null price
         * makes Double.parseDouble throw NullPointerException. The result is a double, so sums of
         * cent values can carry binary rounding error until they are formatted.
         */
        public double getGoodsPrice() {
            return Integer.parseInt(postNum) * Double.parseDouble(getPrice());
        }

        public String getSpecificationvalue1() {
            return specificationvalue1;
        }

        public void setSpecificationvalue1(String specificationvalue1) {
            this.specificationvalue1 = specificationvalue1;
        }

        public String getSpecificationid2() {
            return specificationid2;
        }

        public void setSpecificationid2(String specificationid2) {
            this.specificationid2 = specificationid2;
        }

        public String getSpecificationvalue2() {
            return specificationvalue2;
        }

        public void setSpecificationvalue2(String specificationvalue2) {
            this.specificationvalue2 = specificationvalue2;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        public Object getDescribe_ch() {
            return describe_ch;
        }

        public void setDescribe_ch(Object describe_ch) {
            this.describe_ch = describe_ch;
        }

        public Object getDescribe_en() {
            return describe_en;
        }

        public void setDescribe_en(Object describe_en) {
            this.describe_en = describe_en;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Prefixes the currency sign to StringUtils.formatPrice(price); the raw price string is
         * passed over without parsing.
         */
        public String getSalePirceStr() {
            return symbol + StringUtils.formatPrice(price);
        }

        /**
         * Quantity label such as "x2"; a null postNum yields "xnull" through string concatenation.
         */
        public String getGoodsNum() {
            return "x" + getPostNum();
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * The totals read only price, so costprice and marketprice are just stored and returned by
         * these accessors.
         */
        public String getCostprice() {
            return costprice;
        }

        public void setCostprice(String costprice) {
            this.costprice = costprice;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getStocknum() {
            return stocknum;
        }

        public void setStocknum(String stocknum) {
            this.stocknum = stocknum;
        }

        public String getProductcode() {
            return productcode;
        }

        public void setProductcode(String productcode) {
            this.productcode = productcode;
        }

        /**
         * Held as Object, so a value of any type may be set, and the getter returns it uncast.
         */
        public Object getBarcode() {
            return barcode;
        }

        public void setBarcode(Object barcode) {
            this.barcode = barcode;
        }

        public String getEdittime() {
            return edittime;
        }

        public void setEdittime(String edittime) {
            this.edittime = edittime;
        }
    }
}
