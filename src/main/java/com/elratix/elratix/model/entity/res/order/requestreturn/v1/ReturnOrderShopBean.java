/*
 * Holds one shop's part of a return request for a list screen: the shop name and vendor id, the
 * status and type codes, the goods wrapped as ReturnOrderGoodBean, and the shop-level selection
 * and layout flags. The constructor takes the shop fields from the first product entry and wraps
 * every entry as a good. setStatue drives most of the state: it derives afterRequestHide from the
 * status and then pushes selection and selector visibility down to every good. Selection flows
 * both ways: clickSelectShop pushes the shop flag down to the goods, and checkShopSelect pulls it
 * back up from them through the shared selectedgoodsBeanList buffer.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v1;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderShopBean {
    //店铺名称
    private String shopName;
    //退货单号
    private String returnNumber;
    //申请状态(退款审核状态,（0可以退款，1退款待审核，2审核驳回，3审核成功待寄回，4寄回待商家收货，5商家收货待打款，6退货完成）)
    private String statue="0";

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    //寄回快递单号
    private String logisticsNumber;
    //退货退款 (1退款 2退货退款)
    private String type;
    //购买产品列表
    private List<ReturnOrderGoodBean> goodsBeanList=new ArrayList<>();
    //选择产品请求退货列表
    private List<ReturnOrderGoodBean>  selectedgoodsBeanList=new ArrayList<>();
    //退款说明
    private String returnExplain;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    //购物店铺选中状态
    private boolean shoppingSelect = true;
    //商店id
    private String vendorid;
    //请求前隐藏的布局  false anyway true 只有点击按钮才有
    private boolean afterRequestHide =false;
    //请求成功隐藏的布局  false anyway true 只有点击按钮才有
    private boolean requestSuccessVisible =false;

    //快递公司
    private String expressName;

    /**
     * Needs a non-empty list, because get(0) on an empty list throws IndexOutOfBoundsException.
     * The vendor id and shop name come from the first entry only; later entries are still wrapped
     * as goods but do not change the shop fields. statue keeps its "0" default, and
     * afterRequestHide stays false until setStatue is called.
     */
    public ReturnOrderShopBean(List<OrderRequestReturnRes.OrderProductInfoBean> infoBean){
        vendorid=infoBean.get(0).getVendorid();
        shopName=infoBean.get(0).getVendorname();
        returnNumber=infoBean.get(0).getVendorname();
        addData(infoBean);
    }

    /**
     * Clears first, so a repeat call replaces the goods instead of appending; each product entry
     * becomes exactly one good, in the same order.
     */
    private void addData(List<OrderRequestReturnRes.OrderProductInfoBean> infoBean){
        goodsBeanList.clear();
        for (OrderRequestReturnRes.OrderProductInfoBean bean:infoBean){
            goodsBeanList.add(new ReturnOrderGoodBean(bean));
        }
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

    /**
     * The order matters: checkAfterRequestHide must set afterRequestHide from the new status
     * before alongWithStatus reads it, or the goods would be synced from the previous status's
     * flag.
     */
    public void setStatue(String statue) {
        this.statue = statue;
        //根据状态判断是否隐藏布局
        checkAfterRequestHide();
        //为了方便后面操作,同步商店内商品的状态
        alongWithStatus();
    }

    public String getReturnNumber() {
        return returnNumber;
    }

    public void setReturnNumber(String returnNumber) {
        this.returnNumber = returnNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ReturnOrderGoodBean> getGoodsBeanList() {
        return goodsBeanList;
    }

    public String getReturnExplain() {
        return returnExplain;
    }

    public void setReturnExplain(String returnExplain) {
        this.returnExplain = returnExplain;
    }

    /**
     * Not a plain getter: it first rebuilds the selected list and overwrites shoppingSelect from
     * the goods, so a value set by setShoppingSelect or clickSelectShop only lasts until this
     * call.
     */
    public boolean getShoppingSelect() {
        //这里检查下是否全选了店铺内的所有好
        checkShopSelect();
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

    public boolean getAfterRequestHide() {
        return afterRequestHide;
    }

    public void setAfterRequestHide(boolean afterRequestHide) {
        this.afterRequestHide = afterRequestHide;
    }

    public boolean isRequestSuccessVisible() {
        return requestSuccessVisible;
    }

    public void setRequestSuccessVisible(boolean requestSuccessVisible) {
        this.requestSuccessVisible = requestSuccessVisible;
    }


    @Override
    public String toString() {
        return "ReturnOrderShopBean{" +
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
     * 检查商家id是否相等用来动态添加
     *
     * @param vendorid 商家id
     * @return 是否相同
     */
    public boolean cheackVendorid(String vendorid) {
        // Throws NullPointerException when this shop's vendorid is null; a null argument simply
        // returns false.
        return this.vendorid.equals(vendorid);
    }

    /**
     * Maps status codes "0" to "6" to labels; any other value, null included, falls back to the
     * same label as "0".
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
        }else if ("6".equals(statue)) {
            return "退货完成";
        } else {
            return "可以退款";
        }
    }

    /**
     * Codes "2" and "1" get labels; any other value, null included, is returned unchanged.
     */
    public String getTypeStr(){
        if ("2".equals(type)) {
            return "退货退款";
        } else if ("1".equals(type)) {
            return "退款";
        }else {
            return type;
        }
    }

    /**
     * Reads the field as it stands and does not recompute it from the goods, unlike
     * getShoppingSelect.
     */
    public int getShoppingSelectImg() {
        if (shoppingSelect) {
            return R.mipmap.car_select_yes;
        } else {
            return R.mipmap.car_select_no;
        }
    }

    /**
     * 判断请求前隐藏的布局是否需要显示
     * 状态为0或2时为true
     */
    public void checkAfterRequestHide() {
        LogUtil.error(statue);
        // afterRequestHide becomes true only for status "0" or "2" and false for every other code,
        // null included; for example, "3" gives false.
        if (!"0".equals(statue)&&!"2".equals(statue)){
            afterRequestHide=false;
        }else {
            afterRequestHide=true;
        }
    }

    /**
     * 判断requestSuccessVisible布局是否隐藏
     *  只有3显示
     * @return true 显示 false 隐藏
     */
    public boolean getRequestSuccessVisible() {
        // Derived from statue on every call and never reads the requestSuccessVisible field, so
        // setRequestSuccessVisible only affects isRequestSuccessVisible.
        if ("3".equals(statue)){
            return true;
        }
        return false;
    }

    /**
     * 获取已经选中的商品的价格
     */
    public String getSelectedgoodsListPrice(){
        // Refreshes the selection first so the sum matches the goods' current flags. For example,
        // two selected goods with totals 10.0 and 5.5 give "15.5", and no selected goods give
        // "0.0", because the double is concatenated to an empty string.
        selectedgoodsList();
        double sum = 0.00;
        for (ReturnOrderGoodBean bean : selectedgoodsBeanList) {
            sum = sum+bean.getAllPrice();
        }
        return "" + sum;
    }

    /**
     * Rebuilds the shared buffer in goods order; getSelectedgoodsBeanList returns whatever the
     * last rebuild left, so callers need this method, or one that calls it, first.
     */
    public void selectedgoodsList(){
        //将选中的商品找出来
        selectedgoodsBeanList.clear();
        for (ReturnOrderGoodBean bean : goodsBeanList) {
            if (bean.isGoodSelect()){
                selectedgoodsBeanList.add(bean);
            }
        }
    }

    public List<ReturnOrderGoodBean> getSelectedgoodsBeanList(){
        return selectedgoodsBeanList;
    }

    /**
     * 如果afterRequestHide=true
     * 点击选中要将好一起选中
     */
    public void clickSelectShop() {
        // The flag always flips, but the goods follow it only while afterRequestHide is true
        // (status "0" or "2"). Otherwise the goods stay as they are, and the next
        // getShoppingSelect recomputes the flag from them. For example, with status "1" and three
        // selected goods, a click sets false, then getShoppingSelect restores true because 3 of 3
        // are selected.
        this.shoppingSelect = !this.shoppingSelect;
        if (afterRequestHide) {
            for (ReturnOrderGoodBean bean : goodsBeanList) {
                bean.setGoodSelect(shoppingSelect);
            }
        }
    }

    /**
     * 根据店铺状态以同步商店内商品的状态
     * 店铺状态
     */
    private void alongWithStatus(){
        // Both branches select every good; they differ only in viewHide, which is false (selector
        // shown) when afterRequestHide is true and true otherwise.
        if (afterRequestHide){
            //显示选择圈，可点击
            for (ReturnOrderGoodBean bean : goodsBeanList) {
                bean.setGoodSelect(Boolean.TRUE);
                bean.setViewHide(false);
            }
        }else {
            //隐藏选择圈，不可点击
            for (ReturnOrderGoodBean bean : goodsBeanList) {
                bean.setGoodSelect(Boolean.TRUE);
                bean.setViewHide(true);
            }
        }
    }
    /**
     *检查店内商品是否全部选择动态改变店铺选中状态，
     * 如果选中的商品列表和当前商店的商品列表不相等就说明不是全选
     */
    public void checkShopSelect() {
        selectedgoodsList();
        // Compares counts only. With an empty goods list, 0 equals 0, so the shop counts as
        // selected; one unselected good out of three gives 2 against 3, so the result is false.
        if (goodsBeanList.size() != selectedgoodsBeanList.size()) {
            shoppingSelect = false;
        } else {
            shoppingSelect = true;
        }
    }

}
