/*
 * Holds one order record with its list of item details and turns code fields into display text.
 * getType and getOrderStatusId map code strings to fixed Chinese labels. getShoppingSize totals
 * the item quantities by parsing each DetailBean's Amount. DetailBean builds the price, quantity
 * and picture address shown for each item. Values arrive only through the setters, and the derived
 * getters compute from whatever the fields hold when they are called, so no call order is required
 * beyond setting a field before its derived getter reads it.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * 收货状态
 */
public class OrderReceivedRes {
    /**
     * Type code read by getType; only "1", "2", "3", "4" and "7" have labels, and every other
     * value, including null, gives an empty label.
     */
    private String Ordertype;
    private String createTime;
    private String id;
    private String keyStr;
    private String logisticNum;
    private String logisticState;
    private String logisticsid;
    private String name;
    /**
     * Distinct from the capitalised OrderNum field below; this one is served by getOrderNum and
     * setOrderNum.
     */
    private String orderNum;
    private String userid;
    /**
     * logisticCost and remark are typed as Object, so whatever the setter receives is stored
     * without conversion or checking.
     */
    private Object logisticCost;
    private Object remark;
    /**
     * Separate from orderNum, whose name differs only in case; only getmOrderNum and setmOrderNum
     * touch it.
     */
    private String OrderNum;
    /**
     * Raw status code; its getter never returns it, only a label chosen from it.
     */
    private String OrderStatusId;
    /**
     * getDetail hands out this same list reference, and getShoppingSize walks it by index; a null
     * list counts as zero items.
     */
    private List<DetailBean> detail;

    public String getOrdertype() {
        return Ordertype;
    }

    public void setOrdertype(String ordertype) {
        Ordertype = ordertype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLogisticsid() {
        return logisticsid;
    }

    public void setLogisticsid(String logisticsid) {
        this.logisticsid = logisticsid;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getLogisticNum() {
        return logisticNum;
    }

    public void setLogisticNum(String logisticNum) {
        this.logisticNum = logisticNum;
    }

    public Object getLogisticCost() {
        return logisticCost;
    }

    public void setLogisticCost(Object logisticCost) {
        this.logisticCost = logisticCost;
    }

    public String getLogisticState() {
        return logisticState;
    }

    public void setLogisticState(String logisticState) {
        this.logisticState = logisticState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getmOrderNum() {
        return OrderNum;
    }

    public void setmOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    /**
     * Returns "部分发货" when the code is exactly "12" and "待收货" for any other code. The comparison
     * calls equals on the field itself, so the setter must have stored a non-null value before
     * this runs.
     */
    public String getOrderStatusId() {
        if(OrderStatusId.equals("12")){
            return "部分发货";
        }
        return "待收货";
    }

    public void setOrderStatusId(String orderStatusId) {
        OrderStatusId = orderStatusId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * Sums the Amount of every detail row as an int: amounts "2" and "3" give 5. A null detail
     * list gives 0, and so does an empty one, since the loop never runs. Each Amount goes through
     * Integer.parseInt, so a null, blank or non-numeric amount throws NumberFormatException, and a
     * total past Integer.MAX_VALUE wraps around without any error.
     */
    public int getShoppingSize() {
        if(detail == null){
            return 0;
        }
        int size = 0;
        for (int i = 0;i < detail.size();i++){
            size += Integer.parseInt(detail.get(i).getAmount());
        }
        return size;
    }

    /**
     * Maps the type code to a fixed label: "1", "2", "3", "4" and "7" each have their own, and any
     * other code, null included, gives an empty string. Putting the literal on the left of equals
     * keeps a null Ordertype from throwing.
     */
    public String getType(){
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
        }else {
            return "";
        }
    }

    /**
     * One ordered item: product, SKU, quantity, specification and image fields, with getters that
     * format the price, quantity and picture address for display.
     */
    public static class DetailBean {

        private String postproductid;
        private String orderNum;
        private String skuid;
        private String postNum;
        private String createtime;
        private String ProductId;
        /**
         * Kept as a string; the outer getShoppingSize parses it with Integer.parseInt, and
         * getGoodNum prefixes it with "x".
         */
        private String Amount;
        private String Name;
        private String area;
        private String productname_en;
        private String specificationvalue1;
        private String specificationvalue2;
        private String imagepath;
        private String specificationname_ch;
        private String specificationname_en;
        private String p2_price;
        private String image1;
        private String orderid;

        /**
         * Character with code 165, placed in front of the formatted price by getP2_price; it is a
         * package-private instance field, not static.
         */
        char symbol = 165;

        /**
         * Returns the symbol, a space, then whatever StringUtils.formatPrice makes of the raw
         * p2_price; the unformatted value is reachable only through the field.
         */
        public String getP2_price() {
            return symbol + " " + StringUtils.formatPrice(p2_price);
        }

        public void setP2_price(String p2_price) {
            this.p2_price = p2_price;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getPostproductid() {
            return postproductid;
        }

        public void setPostproductid(String postproductid) {
            this.postproductid = postproductid;
        }

        public String getPostid() {
            return postid;
        }

        public void setPostid(String postid) {
            this.postid = postid;
        }

        /**
         * Used only by getPostid and setPostid, and not printed by toString.
         */
        private String postid;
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

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getProductname_en() {
            return productname_en;
        }

        public void setProductname_en(String productname_en) {
            this.productname_en = productname_en;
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

        public String getSpecificationname_ch() {
            return specificationname_ch;
        }

        public void setSpecificationname_ch(String specificationname_ch) {
            this.specificationname_ch = specificationname_ch;
        }

        public String getSpecificationname_en() {
            return specificationname_en;
        }

        public void setSpecificationname_en(String specificationname_en) {
            this.specificationname_en = specificationname_en;
        }

        /**
         * Prefers imagepath and falls back to image1 when StringUtils.isNotEmpty rejects
         * imagepath. Either way the chosen value goes through StringUtils.toImageUrl, so image1 is
         * passed on even if it is empty as well.
         */
        public String getImgPath(){
            if(StringUtils.isNotEmpty(getImagepath())){
                return StringUtils.toImageUrl(getImagepath());
            }else {
                return StringUtils.toImageUrl(getImage1());
            }
        }

        /**
         * Lists the descriptive fields but leaves out p2_price, image1, orderid and postid;
         * specificationvalue2 is printed without quotes.
         */
        @Override
        public String toString() {
            return "DetailBean{" +
                    "postproductid='" + postproductid + '\'' +
                    ", orderNum='" + orderNum + '\'' +
                    ", skuid='" + skuid + '\'' +
                    ", postNum='" + postNum + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", ProductId='" + ProductId + '\'' +
                    ", Amount='" + Amount + '\'' +
                    ", Name='" + Name + '\'' +
                    ", area='" + area + '\'' +
                    ", productname_en='" + productname_en + '\'' +
                    ", specificationvalue1='" + specificationvalue1 + '\'' +
                    ", specificationvalue2=" + specificationvalue2 +
                    ", imagepath='" + imagepath + '\'' +
                    ", specificationname_ch='" + specificationname_ch + '\'' +
                    ", specificationname_en='" + specificationname_en + '\'' +
                    '}';
        }

        /**
         * Quantity label: Amount "3" gives "x3", and a null Amount gives "xnull" because string
         * concatenation writes null as text.
         */
        public String getGoodNum(){
            return "x" + getAmount();
        }
    }

}
