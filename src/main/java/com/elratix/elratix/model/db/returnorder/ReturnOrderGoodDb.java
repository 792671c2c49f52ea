/*
 * Stores one good of a return request in Realm, usually copied from a server product bean by the
 * second constructor. The totals multiply goodsSum by the unit price and by the unit points. The
 * string helpers format those totals with StringUtil.formatPrice and drop any total that is zero.
 */
package com.elratix.elratix.model.db.returnorder;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;
import com.elratix.elratix.utils.StringUtil;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class ReturnOrderGoodDb extends RealmObject {
    /**
     * Kept in memory only, so it is null on objects read back from Realm; nothing in this class
     * reads it after the constructor.
     */
    @Ignore
    //商品对象
    private OrderRequestReturnRes.OrderProductInfoBean infoBean;
    //商品链接图片路径
    private String imgPath;
    //商品数量
    private int goodsSum;
    //商品名称
    private String goodName;
    //商品属性
    private String goodAttr;
    //商品是否选中
    private boolean goodSelect;
    //商品id
    private String id;
    //店铺Id
    private String vendorid;
    //市场价
    private double price;
    //积分
    private double point;
    //是否显示
    private boolean viewHide;

    /**
     * Together with id, identifies the record updated by OrderRequestDbManager.updataGoods.
     */
    private String skuid;//商品key

    /**
     * Realm needs a public no-argument constructor; viewHide keeps its default false.
     */
    public ReturnOrderGoodDb() {
        goodSelect = false;
    }

    /**
     * Copies every persisted field from the bean, with the starting quantity taken from getAmount,
     * and leaves the good unselected. The bean must not be null.
     */
    public ReturnOrderGoodDb(OrderRequestReturnRes.OrderProductInfoBean bean) {
        goodSelect = false;
        this.infoBean = bean;
        goodsSum = bean.getAmount();
        goodName = bean.getName();
        id = bean.getProductId();
        vendorid = bean.getVendorid();
        point = bean.getPointDouble();
        price = bean.getSalePirceDouble();
        skuid = bean.getSkuId();
        imgPath = bean.getImgPath();
        goodAttr = bean.getGoodAttr();
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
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

    public boolean getViewHide() {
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
     * The quantity as plain decimal text, for example 3 gives "3".
     */
    public String getGoodsSumStr() {
        return goodsSum + "";
    }

    /**
     * Returns a mipmap resource id for this good's checkbox.
     */
    public int getGoodSelectImg() {
        if (goodSelect)
            return R.mipmap.car_select_yes;
        return R.mipmap.car_select_no;
    }

    /**
     * For example, 2 goods at price 10 and 5 points give "￥" + formatPrice(20.0) + "+" +
     * formatPrice(10.0) + "积分"; a zero part contributes an empty string.
     */
    public String getPriceContent() {
        return getAllPriceStr() + getAllPointStr();
    }

    public String getGoodAttr() {
        return goodAttr;
    }

    /**
     * A zero total returns an empty string, so a points-only good shows no price part.
     */
    public String getAllPriceStr() {
        double all = getAllPrice();
        if (all == 0)
            return "";
        return "￥" + StringUtil.formatPrice(Double.valueOf(all));
    }

    /**
     * The point total follows the price as "+N积分", or stands alone as "N积分".
     */
    public String getAllPointStr() {
        double all = getAllPoint();
        if (all == 0)
            return "";
        return (getAllPrice() == 0 ? "" : "+") + StringUtil.formatPrice(Double.valueOf(all)) + "积分";
    }

    /**
     * The int count is widened to double, so for example 3 × 9.5 gives 28.5.
     */
    public double getAllPrice() {
        return goodsSum * price;
    }

    /**
     * Computed the same way as getAllPrice, for example 2 × 5.0 points gives 10.0.
     */
    public double getAllPoint() {
        return goodsSum * point;
    }
}
