/*
 * Represents one purchased good in a return request: it copies the product's fields from the order
 * response, tracks whether the good is selected and whether its selector is hidden, and lets the
 * user change the quantity to return. The quantity starts at the bought amount, which is also kept
 * in temporarySum as the ceiling for clickAddBtn, while clickSubtractBtn keeps a floor of 1. Cash
 * and point totals are the quantity times the unit values, and getPriceContent joins their
 * formatted texts.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v2;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.StringUtils;

/**
 * 商品数据
 */
public class ReturnOrderGoodBeanV2 {
    //商品图片
    private String imgPath;
    //商品数量
    private int goodsSum;
    //商品名称
    private String goodName;
    //商品属性
    private String goodAttr;
    //商品选中状态
    private boolean goodSelect = true;
    //商品id
    private String id;
    //商店id
    private String vendorid;
    //商店名称
    private String shopName;
    //购买时候的现金
    private double price;
    //购买时候的积分
    private double point;
    //选中框隐藏
    private boolean viewHide;
    //skuid
    private String skuid;
    //申请状态(退款审核状态,（0可以退款，1退款待审核，2审核驳回，3审核成功待寄回，4寄回待商家收货，5商家收货待打款）)
    private String statue;
    //暂存的属性
    private int temporarySum;

    /**
     * Point and cost price arrive as text and go through Double.parseDouble, so a null value
     * throws NullPointerException and non-numeric text throws NumberFormatException. statue is not
     * set here and stays null until setStatue is called.
     */
    public ReturnOrderGoodBeanV2(OrderRequestReturnRes.OrderProductInfoBean orderProductInfoBean) {
        this.goodsSum = orderProductInfoBean.getAmount();
        this.temporarySum = orderProductInfoBean.getAmount();
        this.goodName = orderProductInfoBean.getName();
        this.id = orderProductInfoBean.getProductId();
        this.vendorid = orderProductInfoBean.getVendorid();
        this.goodAttr = orderProductInfoBean.getGoodAttr();
        this.point = Double.parseDouble(orderProductInfoBean.getPoint());
        this.price = Double.parseDouble(orderProductInfoBean.getCostPirce());
        this.skuid = orderProductInfoBean.getSkuId();
        this.imgPath = orderProductInfoBean.getImgPath();
        this.shopName = orderProductInfoBean.getVendorname();
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getShopName() {
        return shopName;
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

    /**
     * Bypasses the 1 to temporarySum bounds that the click methods keep; ReturnOrderManagerV2 uses
     * it to apply the quantity from an unfinished request.
     */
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

    /**
     * 获得商品的数量
     */
    public String getGoodsSumStr() {
        return goodsSum + "";
    }

    /**
     * 获得商品选择图标
     */
    public int getGoodSelectImg() {
        if (goodSelect) {
            return R.mipmap.car_select_yes;
        } else {
            return R.mipmap.car_select_no;
        }
    }

    /**
     * 获得商品总价和积分的文本
     */
    public String getPriceContent() {
        // Either part may be empty. Price 12 and points 50 with quantity 2 give "￥" plus the
        // formatted 24, then "+" plus the formatted 100 and "积分"; a zero price leaves only the
        // points text, with no "+".
        return getAllPriceStr() + getAllPointStr();
    }

    public String getGoodAttr() {
        return goodAttr;
    }

    /**
     * 获得商品总金额
     */
    public String getAllPriceStr() {
        double price = getAllPrice();
        // A zero total, from a zero price or a zero quantity, yields an empty string, so
        // getPriceContent shows only the points.
        if (price == 0) {
            return "";
        }
        return "￥" + StringUtils.formatDouble(price);
    }

    /**
     * 获得商品总积分
     */
    public String getAllPointStr() {
        double point = getAllPoint();
        if (point == 0) {
            return "";
        }
        // The "+" joins the points to a cash part only when getAllPrice is non-zero, matching the
        // empty result that getAllPriceStr gives for zero.
        return (getAllPrice() != 0 ? "+" : "") + StringUtils.formatDouble(point) + "积分";
    }

    //获得总现金
    public double getAllPrice() {
        // Quantity times unit price, so it follows goodsSum as the user changes it, not the amount
        // bought.
        return goodsSum * price;
    }

    //获得总积分
    public double getAllPoint() {
        return goodsSum * point;
    }

    /**
     * 点击商品选择按钮
     */
    public void clickSelectGood() {
        this.goodSelect = !this.goodSelect;
    }

    public boolean getViewHide() {
        return viewHide;
    }

    /**
     * 判断商品id和skuid是否相同
     * @param productId
     * @param productSkuId
     */
    public boolean cheackProductIdWithSkuId(String productId, String productSkuId) {
        // Throws NullPointerException when this good's id or skuid is null; null arguments simply
        // give false. Both ids must match for a true result.
        return id.equals(productId) && skuid.equals(productSkuId);
    }

    /**
     * 点击减的时候的数量判断
     */
    public void clickSubtractBtn() {
        // Keeps a floor of 1: at 1, or at a lower value set through setGoodsSum, the count stays
        // unchanged and a toast is shown.
        if (goodsSum > 1) {
            goodsSum--;
        } else {
            ToastUtils.showShort("已经到最小的了");
        }
    }

    /**
     * 点击加号的增加判断
     */
    public void clickAddBtn() {
        // temporarySum is the amount bought, so with 3 bought the count can go from 3 to 2 by
        // subtracting and back to 3, but never to 4.
        if (goodsSum < temporarySum) {
            goodsSum++;
        } else {
            ToastUtils.showShort("已经到最大的了");
        }
    }
}
