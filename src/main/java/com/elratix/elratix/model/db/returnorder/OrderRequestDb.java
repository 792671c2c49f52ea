/*
 * Stores one order's after-sales request in Realm: the order and shop fields, a Realm list of its
 * goods, and numeric-string status and type codes. Both constructors start the status at "0".
 * Derived getters turn the status and type codes into display text, visibility flags and a
 * checkbox icon id. The two @Ignore flags are not persisted, and their getters compute the answer
 * from statue rather than reading those fields.
 */
package com.elratix.elratix.model.db.returnorder;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.StringUtil;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class OrderRequestDb extends RealmObject {
    /**
     * 6 退货完成
     * 2 审核驳回
     * 4 待商家收货
     * 3 审核成功,待寄回
     * 5 商家收货,待打款
     * 1 退款待审核
     * 0 可以退款
     */
    private String shopName;//订单号
    /**
     * Holds one of the codes "0" to "6" listed above; getStatueStr, getAfterRequestHide and
     * getRequestSuccessVisible all branch on it.
     */
    private String statue;//订单售后状态
    /**
     * Only "1" and "2" are translated by getTypeStr; any other value is returned unchanged.
     */
    private String type;// 1是退款  2是退货退款
    private RealmList<ReturnOrderGoodDb> goodsBeanList;
    private String returnExplain;//退款说明
    private boolean shoppingSelect;//选择订单标识
    private String vendorid;//店铺id
    private String expressName;//物流公司
    private String selectedGoodListContent;//选中商品列表
    @Ignore
    //请求退货时隐藏
    private boolean afterRequestHide;
    @Ignore
    //请求退货成功显示
    private boolean requestSuccessVisible;

    /**
     * Realm needs this public no-argument constructor to build objects it reads back.
     */
    public OrderRequestDb() {
        statue = "0";
        afterRequestHide = false;
        requestSuccessVisible = false;
    }

    /**
     * Keeps the passed goods list reference as is and sets the status to "0", the same as the
     * no-argument constructor.
     */
    public OrderRequestDb(String shopName, RealmList<ReturnOrderGoodDb> goodsBeanList, String vendorid) {
        statue = "0";
        afterRequestHide = false;
        requestSuccessVisible = false;
        this.shopName = shopName;
        this.goodsBeanList = goodsBeanList;
        this.vendorid = vendorid;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RealmList<ReturnOrderGoodDb> getGoodsBeanList() {
        return goodsBeanList;
    }

    public void setGoodsBeanList(RealmList<ReturnOrderGoodDb> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
    }

    public String getReturnExplain() {
        return returnExplain;
    }

    public void setReturnExplain(String returnExplain) {
        this.returnExplain = returnExplain;
    }

    public boolean isShoppingSelect() {
        return shoppingSelect;
    }

    public void setShoppingSelect(boolean shoppingSelect) {
        this.shoppingSelect = shoppingSelect;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    /**
     * True only for status "0" or "2". For example, "2" gives true and "3" gives false.
     */
    public boolean getAfterRequestHide() {
        return "0".equals(statue) || "2".equals(statue);
    }

    /**
     * True only for status "3"; null or any other code gives false.
     */
    public boolean getRequestSuccessVisible() {
        if ("3".equals(statue))
            return true;
        return false;
    }

    /**
     * An empty value, as judged by StringUtil.isEmpty, is shown as the placeholder "选填", while
     * toString prints the raw field. updataShop writes its reason text into this field.
     */
    public String getExpressName() {
        if (StringUtil.isEmpty(expressName))
            return "选填";
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    @Override
    public String toString() {
        return "OrderRequestDb{" +
                "shopName='" + shopName + '\'' +
                ", statue='" + statue + '\'' +
                ", type='" + type + '\'' +
                ", goodsBeanList=" + goodsBeanList +
                ", returnExplain='" + returnExplain + '\'' +
                ", shoppingSelect=" + shoppingSelect +
                ", vendorid='" + vendorid + '\'' +
                ", afterRequestHide=" + afterRequestHide +
                ", requestSuccessVisible=" + requestSuccessVisible +
                ", expressName='" + expressName + '\'' +
                '}';
    }

    /**
     * Null or unknown codes fall through to "可以退款", the same text as code "0".
     */
    public String getStatueStr() {
        if ("0".equals(statue)) {
            return "可以退款";
        } else if ("1".equals(statue)) {
            return "退款待审核";
        } else if ("2".equals(statue)) {
            return "审核驳回";
        } else if ("3".equals(statue)) {
            return "审核成功,待寄回";
        } else if ("4".equals(statue)) {
            return "待商家收货";
        } else if ("5".equals(statue)) {
            return "商家收货,待打款";
        } else if ("6".equals(statue)) {
            return "退货完成";
        }
        return "可以退款";
    }

    /**
     * Null type returns null, and codes other than "1" and "2" come back as the raw code.
     */
    public String getTypeStr() {
        if ("2".equals(type))
            return "退货退款";
        else if ("1".equals(type))
            return "退款";
        return type;
    }

    /**
     * Returns a mipmap resource id for the order's selection checkbox.
     */
    public int getShoppingSelectImg() {
        if (shoppingSelect)
            return R.mipmap.car_select_yes;
        return R.mipmap.car_select_no;
    }

    public void setSelectedGoodListContent(String selectedGoodListContent) {
        this.selectedGoodListContent = selectedGoodListContent;
    }

    /**
     * Reads selectedGoodListContent, despite the getter's name not matching its setter's.
     */
    public String getGoodsListContent() {
        return selectedGoodListContent;
    }
}
