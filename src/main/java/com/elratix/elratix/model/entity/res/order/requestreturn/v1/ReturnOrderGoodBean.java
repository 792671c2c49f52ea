/*
 * Holds one returnable product line for the v1 return screen, built from an order product record.
 * It tracks a selection flag and a chosen return quantity, which the add and subtract buttons keep
 * between 1 and the originally ordered amount. Money and point totals, and their display text,
 * come from the quantity times the unit values. Matching by product and sku id lets other code
 * find a line and overwrite its quantity.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v1;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;

public class ReturnOrderGoodBean {

    private String imgPath;
    private String statue;
    // 商品数量
    private int goodsSum;
    // 商品名称
    private String goodName;
    // 是否选择商品
    private boolean goodSelect = true;
    // 商品id
    private String id;
    // 店铺id
    private String vendorid;
    // 价格
    private double price;
    // 积分
    private double point;
    // 隐藏
    private boolean viewHide;
    // 原始数量（可退上限）
    private int temporarySum;
    // skuid
    private String skuid;
    // 商品属性
    private String goodAttr;
    // 商品信息
    private OrderRequestReturnRes.OrderProductInfoBean infoBean;

    /**
     * goodsSum and temporarySum both start at the ordered amount, so the quantity begins at its
     * maximum. getPoint and getCostPirce must hold numeric text: Double.parseDouble throws
     * NumberFormatException on other text and NullPointerException on null.
     */
    public ReturnOrderGoodBean(OrderRequestReturnRes.OrderProductInfoBean info) {
        infoBean = info;
        goodsSum = info.getAmount();
        temporarySum = info.getAmount();
        goodName = info.getName();
        id = info.getProductId();
        vendorid = info.getVendorid();
        goodAttr = info.getGoodAttr();
        point = Double.parseDouble(info.getPoint());
        price = Double.parseDouble(info.getCostPirce());
        skuid = info.getSkuId();
        imgPath = info.getImgPath();
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public int getGoodsSum() {
        return goodsSum;
    }

    public void setGoodsSum(int goodsSum) {
        this.goodsSum = goodsSum;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public boolean isGoodSelect() {
        return goodSelect;
    }

    public void setGoodSelect(boolean goodSelect) {
        this.goodSelect = goodSelect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public boolean isViewHide() {
        return viewHide;
    }

    public void setViewHide(boolean viewHide) {
        this.viewHide = viewHide;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getGoodsSumStr(){
        return goodsSum + "";
    }

    /**
     * Returns the drawable resource id of the checked or unchecked selection icon.
     */
    public int getGoodSelectImg(){
        if (goodSelect) {
            return R.mipmap.car_select_yes;
        } else{
            return R.mipmap.car_select_no;
        }
    }

    /**
     * Joins the money text and the point text. Price 10, point 5 and quantity 2 give "￥" +
     * format(20) + "+" + format(10) + "积分". With both totals at zero, the result is empty.
     */
    public String getPriceContent(){
        String price = getAllPriceStr();
        String point = getAllPointStr();
        String content = price + point;
        return content;
    }

    public String getGoodAttr() {
        return goodAttr;
    }

    public String getAllPriceStr() {
        double allPrice = getAllPrice();
        // This is an exact comparison with zero: a zero total shows no money part at all, not a
        // currency sign with a zero amount.
        if (allPrice == 0) {
            return "";
        }
        return "￥" + StringUtils.format(allPrice);
    }

    public String getAllPointStr() {
        double allPoint = getAllPoint();
        if (allPoint == 0) {
            return "";
        }
        // The plus sign only separates the two parts, so it is dropped when there is no money part
        // and the points stand alone.
        return (getAllPrice() == 0 ? "" : "+") + StringUtils.format(allPoint) + "积分";
    }

    /**
     * Totals scale with the current goodsSum, so they change as the buttons move the quantity.
     */
    public double getAllPrice() {
        return goodsSum * price;
    }

    public double getAllPoint() {
        return goodsSum * point;
    }

    public void clickSelectGood() {
        goodSelect = !goodSelect;
    }

    public boolean getViewHide() {
        return viewHide;
    }

    /**
     * Both ids must match. id and skuid must be non-null here, or equals throws
     * NullPointerException.
     */
    public boolean cheackProductIdWithSkuId(String productId, String skuId) {
        if (id.equals(productId) && skuid.equals(skuId)) {
            return true;
        }
        return false;
    }

    /**
     * This button never takes the quantity below 1; at 1 it shows a toast and keeps the value.
     */
    public void clickSubtractBtn() {
        if (goodsSum > 1) {
            goodsSum--;
        } else {
            ToastUtils.showShort("已经到最小的了");
        }
    }

    /**
     * temporarySum caps the quantity at the ordered amount. setGoodsSum bypasses both limits, so a
     * value set elsewhere can fall outside 1..temporarySum.
     */
    public void clickAddBtn() {
        if (goodsSum < temporarySum) {
            goodsSum++;
        } else {
            ToastUtils.showShort("已经到最大的了");
        }
    }

    @Override
    public String toString() {
        return "ReturnOrderGoodBean{" +
                "imgPath='" + imgPath + '\'' +
                ", goodsSum=" + goodsSum +
                ", goodName='" + goodName + '\'' +
                ", goodSelect=" + goodSelect +
                ", id='" + id + '\'' +
                ", vendorid='" + vendorid + '\'' +
                ", price=" + price +
                ", point=" + point +
                ", viewHide=" + viewHide +
                ", skuid='" + skuid + '\'' +
                '}';
    }
}
