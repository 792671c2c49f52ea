/*
 * Describes a checkout as a serializable value object: pay amount, service fee, points deduction,
 * cart ids, payment type and the goods list shown for confirmation. The area code steers the
 * derived getters. "1" zeroes the points deduction, and "3" zeroes the pay amount and makes the
 * order sum the service fee, while a type of "newUser" fixes the sum at "100". Amounts stay
 * strings and are parsed to double only in getCopePrice. Goods are copied into an internal list by
 * addAllGoodsBean, and the nested SettlementGoodsBean is serializable as well.
 */
package com.elratix.elratix.model.entity.eventbus.car;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettlementEvent implements Serializable{

    private String type;
    private String area; //"1" 不抵扣积分，"3" 只付服务费
    private String deductionPoint; //使用积分
    private String payAmount;// 支付金额
    private String allGoodsId; //购物车id
    private String payTypeId;// "1" 为支付宝，其余为现金支付
    private String serviceFee;//服务费
    /**
     * Set only by the seven-argument constructor and read only by its getter and toString.
     */
    private String raelservice;
    private String title;
    private String description;

    public String getServiceFee() {
        return serviceFee;
    }

    public String getRaelservice() {
        return raelservice;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    /**
     * Any payTypeId other than "1", null included, gets the cash label, because the comparison is
     * made on the literal.
     */
    public String getPayTypeString() {
        if ("1".equals(payTypeId)) {
            return "支付宝";
        }else{
            return "现金支付";
        }


    }


    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    /**
     * Created empty for every instance and never reassigned, so getGoodsBeenList never returns
     * null.
     */
    private List<SettlementGoodsBean> goodsBeenList = new ArrayList<>();

    public SettlementEvent() {
    }

    /**
     * Only type and payment type are set; the amount fields stay null until their setters run.
     */
    public SettlementEvent(String type, String payTypeId) {
        this.type = type;
        this.payTypeId = payTypeId;
    }

    /**
     * Sets every amount field at once but leaves payTypeId, title and description null, so
     * getPayTypeString reports cash until setPayTypeId is called.
     */
    public SettlementEvent(String type, String area, String deductionPoint, String payAmount, String allGoodsId, String serviceFee, String raelservice) {
        this.type = type;
        this.area = area;
        this.deductionPoint = deductionPoint;
        this.payAmount = payAmount;
        this.allGoodsId = allGoodsId;
        this.serviceFee = serviceFee;
        this.raelservice = raelservice;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeductionPoint() {
        return deductionPoint;
    }

    public void setDeductionPoint(String deductionPoint) {
        this.deductionPoint = deductionPoint;
    }

    /**
     * With area "1" the deduction reads "0.00" whatever deductionPoint holds: area "1" with
     * deductionPoint "20" gives "0.00", while area "2" gives "20".
     */
    public String getSettmentDeductionPoint() {
        if ("1".equals(area)) {
            return "0.00";
        }
        return deductionPoint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Area "3" means only the service fee is paid, so the goods amount reads "0.00"; any other
     * area, null included, returns payAmount unchanged.
     */
    public String getPayAmount() {
        if ("3".equals(area)) {
            return "0.00";

        } else {
            return payAmount;
        }
    }

    /**
     * 订单总数的支付金额
     */
    public String getPaySum() {
        // type must be non-null here, since equals is called on it, and the newUser check runs
        // before the area rule. Example: area "3", serviceFee "5" and payAmount "80" give "5",
        // while area "2" gives "80".
        if (type.equals("newUser")) {
            return "100";
        }
        if ("3".equals(area)) {
            return serviceFee;
        } else {
            return payAmount;
        }
    }

    /**
     * 合计金额
     */
    public String getCopePrice(){
        // Subtracts the effective deduction from the raw payAmount field, not from getPayAmount,
        // so area "3" does not zero it here. Example: payAmount "50" and deductionPoint "10" give
        // "40.0" with area "2" and "50.0" with area "1". A null or non-numeric amount makes
        // Double.valueOf throw, and the log line computes the same value a second time.
        Log.i("lllllllllllll",(Double.valueOf(payAmount)-Double.valueOf(getSettmentDeductionPoint()))+"");
        return (Double.valueOf(payAmount)-Double.valueOf(getSettmentDeductionPoint()))+"";
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getAllGoodsId() {
        return allGoodsId;
    }

    public void setAllGoodsId(String allGoodsId) {
        this.allGoodsId = allGoodsId;
    }


    public void addAllGoodsBean(List<SettlementGoodsBean> settlementGoodsBeen) {
        // Clears before copying, so each call replaces the goods rather than appending; the
        // caller's list object is not kept, only its elements.
        goodsBeenList.clear();
        goodsBeenList.addAll(settlementGoodsBeen);
    }


    /**
     * Returns the internal list itself, so changes made through it show up in the event.
     */
    public List<SettlementGoodsBean> getGoodsBeenList() {
        return goodsBeenList;
    }

    @Override
    public String toString() {
        // Includes the goods list, whose elements print through SettlementGoodsBean.toString.
        return "SettlementEvent{" +
                "type='" + type + '\'' +
                ", area='" + area + '\'' +
                ", deductionPoint='" + deductionPoint + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", allGoodsId='" + allGoodsId + '\'' +
                ", payTypeId='" + payTypeId + '\'' +
                ", serviceFee='" + serviceFee + '\'' +
                ", raelservice='" + raelservice + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", goodsBeenList=" + goodsBeenList +
                '}';
    }

    /**
     * One line item for display: image, name, colour, content, quantity and minimum. price and
     * is_new are set only by the nine-argument constructor or their setters, and num and mininum
     * have no setters, so they are fixed at construction.
     */
    public static class SettlementGoodsBean implements Serializable {
        private String imgPath;
        private String goodName;
        private String colorName;
        private String content;
        private String num;
        private String mininum;
        private String productId;
        private String is_new;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        private String price;

        public SettlementGoodsBean(String imgPath, String goodName, String colorName, String content, String num, String mininum) {
            this.imgPath = imgPath;
            this.goodName = goodName;
            this.colorName = colorName;
            this.num = num;
            this.content = content;
            this.mininum = mininum;
        }

        public SettlementGoodsBean(String imgPath, String goodName, String colorName, String content, String num, String mininum, String productId) {
            this.imgPath = imgPath;
            this.goodName = goodName;
            this.colorName = colorName;
            this.num = num;
            this.content = content;
            this.mininum = mininum;
            this.productId = productId;

        }

        /**
         * The only constructor taking price and is_new; price comes fourth, between colorName and
         * content.
         */
        public SettlementGoodsBean(String imgPath, String goodName, String colorName, String price, String content, String num, String mininum, String productId, String is_new) {
            this.imgPath = imgPath;
            this.goodName = goodName;
            this.colorName = colorName;
            this.price = price;
            this.num = num;
            this.content = content;
            this.mininum = mininum;
            this.productId = productId;
            this.is_new = is_new;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getMininum() {
            return mininum;
        }

        public String getNum() {
            return num;
        }


        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getColorName() {
            return colorName;
        }

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            // Prints only imgPath, goodName, colorName and content, leaving out num, mininum,
            // price, productId and is_new.
            return "SettlementGoodsBean{" +
                    "imgPath='" + imgPath + '\'' +
                    ", goodName='" + goodName + '\'' +
                    ", colorName='" + colorName + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }

}
