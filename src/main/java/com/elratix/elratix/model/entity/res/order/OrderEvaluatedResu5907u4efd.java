/*
 * Holds one order as a data bean whose fields are strings or loosely typed Objects, plus a nested
 * DetailBean list for the order lines. Besides plain accessors, a few getters build display values
 * from the lines. getShoppingSize sums each line's Amount, getAllPrice sums each line's
 * getGoodsPrice, and getGoodsDetail joins both into one summary string. getType maps the Ordertype
 * code to a label. None of these helpers caches anything: each one reads the detail list when
 * called, so later changes through setDetail or a line's setters show up in the next result.
 */
package com.elratix.elratix.model.entity.res.order;

import java.util.List;

@Deprecated
public class OrderEvaluatedResu5907u4efd {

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
     * Fields typed Object accept any assigned value, so a caller must check the runtime type
     * before using one.
     */
    private Object PayNum;
    private Object PostCode;
    private Object ModifyTime;
    private String Tenor;
    private Object Email;
    private String OrderStatusId;
    private Object DiscountReason;
    private Object RealTotal;
    private Object PayTime;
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
     * Order type code read by getType; only the exact strings "1" and "2" select their own labels.
     */
    private  String Ordertype;
    /**
     * Order lines; this stays null until setDetail is called, and the derived getters treat null
     * the same as an empty list.
     */
    private List<DetailBean> detail;

    public String getOrdertype() {
        return Ordertype;
    }

    /**
     * No validation is done here; the new code takes effect on the next getType call.
     */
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

    public void setOrderStatusId(String orderStatusId) {
        OrderStatusId = orderStatusId;
    }

    public Object getDiscountReason() {
        return DiscountReason;
    }

    public void setDiscountReason(Object discountReason) {
        DiscountReason = discountReason;
    }

    public Object getRealTotal() {
        return RealTotal;
    }

    public void setRealTotal(Object realTotal) {
        RealTotal = realTotal;
    }

    public Object getPayTime() {
        return PayTime;
    }

    public void setPayTime(Object payTime) {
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

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        // The list reference itself is stored, not a copy, so later edits to that list change what
        // getShoppingSize and getAllPrice return.
        this.detail = detail;
    }

    /**
     * 获取订单中的商品数量
     */
    public int getShoppingSize() {
        int nower =0;
        // A null list and an empty list both give 0, so callers need not check detail before
        // asking for the count.
        if (detail==null||detail.size()==0){
            nower = 0;
        }else {
            for (int i = 0; i < detail.size(); i++) {
                // Each Amount must parse as a whole number. A null, blank or decimal string such
                // as "1.5" makes Integer.parseInt throw NumberFormatException, and the whole call
                // fails. Example: amounts "2" and "3" give 5. The sum is an int, so a total beyond
                // Integer.MAX_VALUE wraps around.
                nower +=Integer.parseInt(detail.get(i).getAmount());
            }
        }
        return nower;
    }

    /**
     * 获取订单中商品的总价格
     */
    public String getAllPrice(){
        double price=0;
        // This is the same null-or-empty guard as in getShoppingSize; in that case the total is 0.
        if (detail==null||detail.size()==0){
            price = 0;
        }else {
            for (int i = 0; i < detail.size(); i++) {
                // Each line contributes Amount times SalePirce, so a parse failure in either field
                // of any line comes out of getGoodsPrice and aborts the sum.
                price +=detail.get(i).getGoodsPrice();
            }
        }
        return price+"";
    }

    public String getType() {
        // Null is tested first because it has its own label; without this test, "1".equals(null)
        // would be false and null would fall through to the last branch.
        if (Ordertype==null){
            return "未知错误";
        }
        if ("1".equals(Ordertype)){
            return "消费区";
        }else if ("2".equals(Ordertype)){
            return "优惠区";
        }else {
            // Any other code, including an empty string or "3", falls to this last label.
            return "兑换区";
        }
    }

    public String getGoodsDetail() {
        // Builds the text from two separate passes over detail, one for the count and one for the
        // total. Example: amounts "2" and "1" at prices "3.5" and "10" embed 3 and "17.0". A bad
        // Amount or SalePirce in any line makes this call throw.
        return "共计"+getShoppingSize()+" 件商品 合计：￥"+getAllPrice();
    }

    @Override
    public String toString() {
        // Reads the OrderStatusId field directly, not through getOrderStatusId, and quotes only
        // the String fields. Object fields print through their own toString, or as null. The
        // detail list prints each DetailBean through its toString.
        return "OrderEvaluatedRes{" +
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
                ", detail=" + detail +
                '}';
    }

    /**
     * One order line. Amount and SalePirce are kept as text and are parsed only when getGoodsPrice
     * or the outer getters run.
     */
    public static class DetailBean {

        private String Id;
        private String ProductId;
        private String Name;
        private String OrderId;
        private String CreateTime;
        private String SkuId;
        /**
         * Must hold an integer string, because both getGoodsPrice and the order's getShoppingSize
         * pass it to Integer.parseInt.
         */
        private String Amount;
        /**
         * Parsed as a double by getGoodsPrice and shown unformatted by getSalePirceStr.
         */
        private String SalePirce;
        private String CostPirce;
        private String FactPrice;
        private String OccupiedStock;
        private String TotalMoney;
        private String Status;
        private String Point;
        private String PostNum;
        private Object ProductUrl;
        private String ProductMarketingEventId;
        private String PayCommission;
        private String specificationvalue1;
        private String specificationvalue2;
        private String imagepath;
        private String image1;
        private String area;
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
        public String getSalePirceStr() {
            // Prepends the currency sign to the raw text without any number formatting; a null
            // price gives "￥null".
            return "￥"+SalePirce;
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

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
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

        public String getGoodsNum() {
            // Prefixes the raw Amount with x, so "2" becomes "x2" and a null amount gives "xnull".
            return "x"+getAmount();
        }

        public double getGoodsPrice() {
            // Amount goes through Integer.parseInt and SalePirce through Double.parseDouble.
            // Example: "3" and "2.5" give 7.5. A null SalePirce throws NullPointerException, and a
            // null or non-integer Amount throws NumberFormatException. The result is a binary
            // double, so prices such as 0.1 may not multiply or add up exactly.
            return Integer.parseInt(Amount)* Double.parseDouble(SalePirce);
        }

        @Override
        public String toString() {
            // Lists every field, quoting the String values and printing ProductUrl unquoted
            // because it is typed Object.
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
                    ", specificationvalue2='" + specificationvalue2 + '\'' +
                    ", imagepath='" + imagepath + '\'' +
                    ", image1='" + image1 + '\'' +
                    ", area='" + area + '\'' +
                    ", specification_ch='" + specification_ch + '\'' +
                    ", specification_en='" + specification_en + '\'' +
                    '}';
        }
    }


    public String getOrderStatusId() {
        // Returns this fixed label whatever setOrderStatusId stored; the stored OrderStatusId is
        // read only by toString.
        return "建议";
    }
}
