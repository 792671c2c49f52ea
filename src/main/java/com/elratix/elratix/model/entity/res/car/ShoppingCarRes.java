/*
 * One cart line item read from the server, with amount as its only mutable field. setAmount lets
 * the cart change the count locally. getSelectedGoodsPrice and getSelectedGoodsnum both read
 * amount, so their text follows the latest setAmount call rather than the value first received.
 */
package com.elratix.elratix.model.entity.res.car;

import com.elratix.elratix.utils.ArithUtils;
import com.elratix.elratix.utils.StringUtils;

/**
 * 购物车条目（getShopCartListInfo）
 */
public class ShoppingCarRes {
    private String id;
    private String productId;
    private String productSKU_Id;
    private String name_ch;
    private String goodCode;
    private String imagepath;
    private String price;
    private String allPrice;
    private double allPoint;
    private int amount;
    private String area;
    private String type;
    private double serviceFee;
    private double realServiceFee;
    private String specialattr;
    private String mininum;
    private String is_new;

    public String getId() {
        return id;
    }

    /** 商品id，结算前检查商品用（同 getProductId()） */
    public String getid() {
        // Despite its name this returns productId, not the cart row id from getId. The two method
        // names differ only in letter case, so callers must pick the right one.
        return productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSKU_Id() {
        return productSKU_Id;
    }

    public String getName_ch() {
        return name_ch;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public String getImagepath() {
        return imagepath;
    }

    /**
     * Overload that runs imagepath through StringUtils.getImageAt with the given type, while the
     * no-argument getter returns the raw path.
     */
    public String getImagepath(int type) {
        return StringUtils.getImageAt(imagepath, type);
    }

    public String getPrice() {
        return price;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public double getAllPoint() {
        return allPoint;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Accepts any int, zero and negatives included, without checks; the new count shows up in the
     * two selected-goods getters on their next call.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getArea() {
        return area;
    }

    public String getType() {
        return type;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public double getRealServiceFee() {
        return realServiceFee;
    }

    public String getSpecialattr() {
        return specialattr;
    }

    public String getMininum() {
        return mininum;
    }

    public String getIs_new() {
        return is_new;
    }

    /** 所选件数与合计，如“x2 ¥51.80”：随 setAmount 改的数量而变 */
    public String getSelectedGoodsPrice() {
        return "x" + amount + " ¥" + StringUtils.formatPrice(ArithUtils.multiply2(StringUtils.toDouble(allPrice), amount));
    }

    public String getSelectedGoodsnum() {
        // Returns the current amount as plain digits, so after setAmount(3) this gives "3".
        return String.valueOf(amount);
    }
}
