/*
 * Holds one after-sale return record, the return's product rows in the nested ProductlistBean, and
 * three contact fields prefixed v1_. The code fields state and type drive the derived getters.
 * getStatueStr and getTypeStr turn them into Chinese labels, and checkRequest and isGone turn them
 * into booleans. getReason and the ProductlistBean specification getters replace a value that
 * StringUtils.isNotEmpty rejects and store the replacement back in the field, so reading can
 * change the object and what toString later prints. The nested getGoodAttr builds one attribute
 * string from four of those getters.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * 售后
 */
public class OrderReturnRes {

    private String id;
    private String userId;
    private String vendorId;
    private String orderNumber;
    private String returnNumber;
    /**
     * logisticsId, logisticsNumber and logisticsState are typed as Object, so the setters store
     * any value unchanged and toString prints them unquoted.
     */
    private Object logisticsId;
    private Object logisticsNumber;
    private Object logisticsState;
    private String type;
    /**
     * Status code read by getStatueStr, checkRequest and isGone; the values "0" to "6" have their
     * own labels.
     */
    private String state;
    private String state1;
    private String state2;
    /**
     * reson1 and reson2 are plain pass-through fields, separate from reason, which has its own
     * defaulting getter.
     */
    private String reson1;
    private String reson2;
    /**
     * price and point stay as raw strings; no getter here formats or parses them.
     */
    private String price;
    private String point;
    private String reason;
    private Object remark;
    private String createTime;
    private Object time;
    private Object completionTime;
    private Object appuserid;
    private String vendorname;
    /**
     * The getter hands out this same list, so a caller's changes to it show up in this record and
     * in toString.
     */
    private List<ProductlistBean> productlist;

    /**
     * v1_Address, v1_Tel and v1_Contacts are set and read only through their accessors and are not
     * part of toString.
     */
    private String v1_Address;

    private String v1_Tel;

    private String v1_Contacts;


    public String getId() {
        return id;
    }

    public String getV1_Address() {
        return v1_Address;
    }

    public void setV1_Address(String v1_Address) {
        this.v1_Address = v1_Address;
    }

    public String getV1_Tel() {
        return v1_Tel;
    }

    public void setV1_Tel(String v1_Tel) {
        this.v1_Tel = v1_Tel;
    }

    public String getV1_Contacts() {
        return v1_Contacts;
    }

    public void setV1_Contacts(String v1_Contacts) {
        this.v1_Contacts = v1_Contacts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getReturnNumber() {
        return returnNumber;
    }

    public void setReturnNumber(String returnNumber) {
        this.returnNumber = returnNumber;
    }

    public Object getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(Object logisticsId) {
        this.logisticsId = logisticsId;
    }

    public Object getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(Object logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public Object getLogisticsState() {
        return logisticsState;
    }

    public void setLogisticsState(Object logisticsState) {
        this.logisticsState = logisticsState;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState1() {
        return state1;
    }

    public void setState1(String state1) {
        this.state1 = state1;
    }

    public String getState2() {
        return state2;
    }

    public void setState2(String state2) {
        this.state2 = state2;
    }

    public String getReson1() {
        return reson1;
    }

    public void setReson1(String reson1) {
        this.reson1 = reson1;
    }

    public String getReson2() {
        return reson2;
    }

    public void setReson2(String reson2) {
        this.reson2 = reson2;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * When StringUtils.isNotEmpty rejects reason, it is replaced by a single space, which is both
     * returned and written back to the field. After the first such call the field holds " "
     * instead of its earlier value, and toString then shows that space.
     */
    public String getReason() {
        if(!StringUtils.isNotEmpty(reason)){
            reason = " ";
        }
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public Object getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(Object completionTime) {
        this.completionTime = completionTime;
    }

    public Object getAppuserid() {
        return appuserid;
    }

    public void setAppuserid(Object appuserid) {
        this.appuserid = appuserid;
    }

    public String getVendorname() {
        return vendorname;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public List<ProductlistBean> getProductlist() {
        return productlist;
    }

    public void setProductlist(List<ProductlistBean> productlist) {
        this.productlist = productlist;
    }

    /**
     * True only for state "3", the code getStatueStr labels "审核成功,待寄回"; every other state, null
     * included, gives false. Putting the literal first means a null state never throws.
     */
    public boolean checkRequest(){
        if("3".equals(state)){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through getters, so reason shows " " only if
        // getReason has already run. The v1_ fields are left out, and productlist is printed
        // through the list's own toString.
        return "OrderReturnRes{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", returnNumber='" + returnNumber + '\'' +
                ", logisticsId=" + logisticsId +
                ", logisticsNumber=" + logisticsNumber +
                ", logisticsState=" + logisticsState +
                ", type='" + type + '\'' +
                ", state='" + state + '\'' +
                ", state1='" + state1 + '\'' +
                ", state2='" + state2 + '\'' +
                ", reson1='" + reson1 + '\'' +
                ", reson2=" + reson2 +
                ", price='" + price + '\'' +
                ", point='" + point + '\'' +
                ", reason='" + reason + '\'' +
                ", remark=" + remark +
                ", createTime='" + createTime + '\'' +
                ", time=" + time +
                ", completionTime=" + completionTime +
                ", appuserid=" + appuserid +
                ", vendorname='" + vendorname + '\'' +
                ", productlist=" + productlist +
                '}';
    }

    /**
     * Maps state "0" through "6" to fixed labels in order; any other value, null included, falls
     * through to "可以退款". Example: "4" gives "待商家收货".
     */
    public String getStatueStr(){
        if("0".equals(state)){
            return "申请售后";
        }else if("1".equals(state)){
            return "退款待审核";
        }else if("2".equals(state)){
            return "审核驳回";

        }else if("3".equals(state)){
            return "审核成功,待寄回";
        }else if("4".equals(state)){
            return "待商家收货";
        }else if("5".equals(state)){
            return "商家收货,待打款";
        }else if("6".equals(state)){
            return "退货完成";
        }else {
            return "可以退款";
        }
    }

    /**
     * States "0", "1" and "2" always give false. For any other state, including null, the result
     * depends on type: "1" gives false and anything else gives true. In that branch a null type
     * gives true. The single | operator
     * evaluates all three comparisons; the result is the same as with ||.
     */
    public boolean isGone(){
        // Example: state "4" with type "2" returns true, state "4" with type "1" returns false,
        // and state "1" returns false whatever the type.
        if("0".equals(state)|"1".equals(state)|"2".equals(state)){
            return false;
        }else {
            if("1".equals(type)){
                return false;
            }else {
                return true;
            }
        }
    }

    /**
     * Only types "2" and "1" get labels; any other value, null included, is returned unchanged, so
     * an unknown code reaches the display as the raw code.
     */
    public String getTypeStr(){
        if("2".equals(type)){
            return "退货退款";
        }else if("1".equals(type)){
            return "退款";
        }
        return type;
    }

    /**
     * One product row of a return, holding order-side fields (number, o1_postnum, o1_SalePirce,
     * o1_Point) next to product fields such as prices, stock and specifications.
     */
    public static class ProductlistBean {

        private String id;
        private String orderNumber;
        private String returnNumber;
        /**
         * productId and the lower-case productid below are separate fields with separate
         * accessors, and so are createTime and createtime.
         */
        private String productId;
        private String productSkuId;
        private String number;
        private String createTime;
        private String name_ch;
        private String productid;
        private String specificationid;
        private String specificationvalue;
        private String specificationid1;
        private String specificationvalue1;
        private String specificationid2;
        private String specificationvalue2;
        private String imagepath;
        private String describe_ch;
        private String describe_en;
        private String price;
        private String costprice;
        private String marketprice;
        private String stocknum;
        private String productcode;
        private String o1_postnum;

        private String o1_SalePirce;

        private String o1_Point;

        private String returnid;

        private String image1;

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getReturnid() {
            return returnid;
        }

        public void setReturnid(String returnid) {
            this.returnid = returnid;
        }

        public String getO1_Point() {
            return o1_Point;
        }

        public void setO1_Point(String o1_Point) {
            this.o1_Point = o1_Point;
        }

        public String getO1_postnum() {
            return o1_postnum;
        }

        public void setO1_postnum(String o1_postnum) {
            this.o1_postnum = o1_postnum;
        }

        public String getO1_SalePirce() {
            return o1_SalePirce;
        }

        public void setO1_SalePirce(String o1_SalePirce) {
            this.o1_SalePirce = o1_SalePirce;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getReturnNumber() {
            return returnNumber;
        }

        public void setReturnNumber(String returnNumber) {
            this.returnNumber = returnNumber;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getName_ch() {
            return name_ch;
        }

        public void setName_ch(String name_ch) {
            this.name_ch = name_ch;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getSpecificationid() {
            return specificationid;
        }

        public void setSpecificationid(String specificationid) {
            this.specificationid = specificationid;
        }

        /**
         * Like the other specification getters, returns "" in place of a value
         * StringUtils.isNotEmpty rejects and stores that "" in the field, so the first read
         * changes what toString prints.
         */
        public String getSpecificationvalue() {
            if(!StringUtils.isNotEmpty(specificationvalue)){
                specificationvalue = "";
            }
            return specificationvalue;
        }

        public void setSpecificationvalue(String specificationvalue) {
            this.specificationvalue = specificationvalue;
        }

        public String getSpecificationid1() {
            if(!StringUtils.isNotEmpty(specificationid1)){
                specificationid1 = "";
            }
            return specificationid1;
        }

        public void setSpecificationid1(String specificationid1) {
            this.specificationid1 = specificationid1;
        }

        public String getSpecificationvalue1() {
            if(!StringUtils.isNotEmpty(specificationvalue1)){
                specificationvalue1 = "";
            }
            return specificationvalue1;
        }

        public void setSpecificationvalue1(String specificationvalue1) {
            this.specificationvalue1 = specificationvalue1;
        }

        public String getSpecificationid2() {
            if(!StringUtils.isNotEmpty(specificationid2)){
                specificationid2 = "";
            }
            return specificationid2;
        }

        public void setSpecificationid2(String specificationid2) {
            this.specificationid2 = specificationid2;
        }

        public String getSpecificationvalue2() {
            if(!StringUtils.isNotEmpty(specificationvalue2)){
                specificationvalue2 = "";
            }
            return specificationvalue2;
        }

        public void setSpecificationvalue2(String specificationvalue2) {
            this.specificationvalue2 = specificationvalue2;
        }

        public String getImagepath() {
            return imagepath;
        }

        /**
         * Uses imagepath when StringUtils.isNotEmpty accepts it, otherwise image1, and passes the
         * chosen value through StringUtils.toImageUrl without checking image1.
         */
        public String getImgPath(){
            if(StringUtils.isNotEmpty(imagepath)){
                return StringUtils.toImageUrl(imagepath);
            }else {
                return StringUtils.toImageUrl(image1);
            }
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        /**
         * Returns Object although the field and its setter use String, so callers get the same
         * String instance typed as Object; getDescribe_en does the same.
         */
        public Object getDescribe_ch() {
            return describe_ch;
        }

        public void setDescribe_ch(String describe_ch) {
            this.describe_ch = describe_ch;
        }

        public Object getDescribe_en() {
            return describe_en;
        }

        public void setDescribe_en(String describe_en) {
            this.describe_en = describe_en;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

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

        public Object getBarcode() {
            return barcode;
        }

        public void setBarcode(Object barcode) {
            this.barcode = barcode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public Object getEdittime() {
            return edittime;
        }

        public void setEdittime(Object edittime) {
            this.edittime = edittime;
        }

        /**
         * barcode and edittime are typed as Object and stored unchanged; toString prints them
         * unquoted.
         */
        private Object barcode;
        private String createtime;
        private Object edittime;

        @Override
        public String toString() {
            // Reads the fields directly, so the specification values show null or "" depending on
            // whether their getters ran first; returnid, image1 and the o1_ fields are not
            // printed.
            return "ProductlistBean{" +
                    "id='" + id + '\'' +
                    ", orderNumber='" + orderNumber + '\'' +
                    ", returnNumber='" + returnNumber + '\'' +
                    ", productId='" + productId + '\'' +
                    ", productSkuId='" + productSkuId + '\'' +
                    ", number='" + number + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", name_ch='" + name_ch + '\'' +
                    ", productid='" + productid + '\'' +
                    ", specificationid='" + specificationid + '\'' +
                    ", specificationvalue=" + specificationvalue +
                    ", specificationid1=" + specificationid1 +
                    ", specificationvalue1='" + specificationvalue1 + '\'' +
                    ", specificationid2=" + specificationid2 +
                    ", specificationvalue2=" + specificationvalue2 +
                    ", imagepath='" + imagepath + '\'' +
                    ", describe_ch=" + describe_ch +
                    ", describe_en=" + describe_en +
                    ", price='" + price + '\'' +
                    ", costprice='" + costprice + '\'' +
                    ", marketprice='" + marketprice + '\'' +
                    ", stocknum='" + stocknum + '\'' +
                    ", productcode='" + productcode + '\'' +
                    ", barcode=" + barcode +
                    ", createtime='" + createtime + '\'' +
                    ", edittime=" + edittime +
                    '}';
        }

        /**
         * Joins the two specification ids and values with no separator, each read through its
         * getter: id1 "A", value1 "B", id2 "C" and value2 "D" give "ABCD". A part that
         * StringUtils.isNotEmpty rejects becomes "" and adds nothing, and reading it this way also
         * writes "" back into that field.
         */
        public String getGoodAttr(){
            return getSpecificationid1() + getSpecificationvalue1() + getSpecificationid2() + getSpecificationvalue2();
        }
    }
}
