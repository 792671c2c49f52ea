/*
 * Describes one returnable line item. It holds product data, a selection flag and a quantity the
 * user can adjust only between 1 and the amount given at construction. Totals, price text and the
 * selection icon are all derived from the current quantity, so they follow each add or subtract
 * click.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v3;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;

public class ReturnOrderGoodBeanV3 {
    private String id;
    private String goodName;
    private double point;
    private double price;
    private String imgPath;
    private int goodsSum;
    /**
     * The upper bound for clickAddBtn, fixed at the construction quantity; setGoodsSum does not
     * change it.
     */
    private int temporarySum;//暂时记录数
    private boolean goodSelect = false;
    private String goodAttr;
    private String skuid;
    private String detailid;
    private String vendorid;
    /**
     * Currency prefix used by both the price text and the point text.
     */
    char symbol = '¥';

    public ReturnOrderGoodBeanV3(String imgPath, int goodsSum, String name, String id, String goodAttr, double price, double point, String skuid,String detailid,String vendorid) {
        this.goodsSum = goodsSum;
        this.temporarySum = goodsSum;
        this.goodName = name;
        this.id = id;
        this.goodAttr = goodAttr;
        this.point = point;
        this.price = price;
        this.imgPath = imgPath;
        this.skuid = skuid;
        this.detailid = detailid;
        this.vendorid = vendorid;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getDetailid() {
        return detailid;
    }

    public void setDetailid(String detailid) {
        this.detailid = detailid;
    }

    public String getImgPath() {
        return imgPath;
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
                '}';
    }


    public String getGoodsSumStr() {
        return goodsSum + "";
    }

    /**
     * Returns a mipmap resource id for the checked or unchecked icon.
     */
    public int getGoodSelectImg() {
        if (goodSelect) {
            return R.mipmap.car_select_yes;
        }
        return R.mipmap.car_select_no;
    }

    /**
     * Joins the two parts with a space. Either part may be empty, so a zero price yields text with
     * a leading space.
     */
    public String getPriceContent() {
        return getAllPriceStr() + " " + getAllPointStr();
    }

    public String getGoodAttr() {
        return goodAttr;
    }

    /**
     * A zero total yields an empty string so nothing is shown. For example, 3 × 2.5 = 7.5 becomes
     * ¥ followed by StringUtils.formatAmount(7.5).
     */
    public String getAllPriceStr() {
        double allPrice = getAllPrice();
        if (allPrice == 0d) {
            return "";
        }
        return new StringBuilder().append(symbol).append(StringUtils.formatAmount(allPrice)).toString();
    }

    /**
     * Same rule as the price text: a zero point total shows nothing, otherwise the label is
     * prefixed.
     */
    public String getAllPointStr() {
        double allPoint = getAllPoint();
        if (allPoint == 0d) {
            return "";
        }
        return "分享积分" + " " + symbol + StringUtils.formatAmount(allPoint);
    }

    public double getAllPrice() {
        return goodsSum * price;
    }

    public double getAllPoint() {
        return goodsSum * point;
    }

    public void clickSelectGood() {
        this.goodSelect = !goodSelect;
    }

    /**
     * The lower bound is 1: at 1 a toast is shown and the quantity stays.
     */
    public void clickSubtractBtn() {
        if(goodsSum>1){
            goodsSum--;
        }else{
            ToastUtils.showShort("已经到最小的了");
        }
    }

    /**
     * For example, an item built with quantity 3 and lowered to 1 can be raised back to 3; further
     * clicks only show the toast.
     */
    public void clickAddBtn() {
        if(goodsSum<temporarySum){
            goodsSum++;
        }else{
            ToastUtils.showShort("已经到最大的了");
        }
    }
}
