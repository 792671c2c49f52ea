/*
 * Holds the editable state of a return request for one order. The constructor turns each of the
 * response's per-shop product groups into a ShoppingBean that owns GoodsBean items. It then copies
 * any existing return records onto the shop with the same vendor id. UI callbacks address a shop
 * by its index in getShoppingBeanList and an item by vendor id plus index. They toggle selection,
 * change quantities within the purchased amount and record type and explanation. Selected items
 * and shop totals are rebuilt from the item flags on every read rather than stored.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderRequestReturnManager {
    private OrderRequestReturnRes requestReturnRes;
    private List<ReturnShopping> returnShoppingList = new ArrayList<>();
    private List<ShoppingBean> shoppingBeanList = new ArrayList<>();
    private List<OrderRequestReturnRes.OrderProductInfoBean> orderProductInfoBeanList;
    /**
     * Scratch list reused for each shop in setShoppingList. ShoppingBean copies its contents, so
     * clearing it for the next shop does not empty earlier shops.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Filled only by selectRequestProdyct with one shop's selected items, and replaced on each
     * call.
     */
    private List<GoodsBean> requestGoodsBeanList = new ArrayList<>();
    private String orderNum;
    private int returnShopSize;
    private int shopSize;
    private int goodsSize;

    public OrderRequestReturnManager(OrderRequestReturnRes requestReturnRes) {
        this.requestReturnRes = requestReturnRes;
        orderNum = requestReturnRes.getOrderNum();
        addData();
    }

    /**
     * The order matters: shops must exist before checkShoppingList can copy type, status and
     * explanation from the return records onto them.
     */
    private void addData() {
        setReturnShoppingList();
        setShoppingList();
        checkShoppingList();
    }

    /**
     * Every record is compared with every shop by vendor id, and all matching shops are updated.
     * If two records share a vendor id, the later one wins. Shops without a record keep type "2",
     * status "0" and no explanation. A record with a null vendor id throws NullPointerException
     * here.
     */
    private void checkShoppingList(){
        if (returnShoppingList.size() == 0){
            return;
        }

        for (ReturnShopping returnShopping : returnShoppingList){
            for (ShoppingBean shoppingBean : shoppingBeanList){
                if (returnShopping.getVendorid().equals(shoppingBean.getVendorid())){
                    shoppingBean.setType(returnShopping.getType());
                    shoppingBean.setStatue(returnShopping.getStatue());
                    shoppingBean.setReturnExplain(returnShopping.getReasonStr());
                }
            }
        }
    }


    /**
     * A null return-info list leaves returnShoppingList empty, so checkShoppingList changes
     * nothing.
     */
    private void setReturnShoppingList() {
        if (requestReturnRes.getReturnorderInfo() == null) {
            return;
        }
        returnShopSize = requestReturnRes.getReturnorderInfo().size();
        returnShoppingList.clear();
        for (int position = 0; position < returnShopSize; position++) {
            OrderRequestReturnRes.ReturnorderInfoBean returnorderInfoBean = requestReturnRes.getReturnorderInfo().get(position);
            returnShoppingList.add(new ReturnShopping(returnorderInfoBean));
        }
    }

    /**
     * Each inner list holds one shop's products. An empty inner list throws at the get(0) below,
     * because the vendor name and id are read from the first product.
     */
    private void setShoppingList() {
        if (requestReturnRes.getOrderProductInfo() == null) {
            return;
        }
        shoppingBeanList.clear();
        shopSize = requestReturnRes.getOrderProductInfo().size();
        for (int i = 0; i < shopSize; i++) {
            // The field is overwritten for each shop; after construction it holds only the last
            // shop's products.
            orderProductInfoBeanList = requestReturnRes.getOrderProductInfo().get(i);
            goodsSize = orderProductInfoBeanList.size();
            goodsBeanList.clear();
            for (int j = 0; j < goodsSize; j++) {
                OrderRequestReturnRes.OrderProductInfoBean infoBean = orderProductInfoBeanList.get(j);
                goodsBeanList.add(new GoodsBean(infoBean));
            }
            // the shop's vendor data comes from its first product
            OrderRequestReturnRes.OrderProductInfoBean infoBean = orderProductInfoBeanList.get(0);
            // New shops start with type "2", which getType shows as 退货退款, and the default status
            // "0".
            shoppingBeanList.add(new ShoppingBean(infoBean, goodsBeanList,"2"));

        }
    }

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * Returns the raw type code, not the display text from ShoppingBean.getType.
     */
    public String getReturnOrderType(int position) {
        ShoppingBean bean = shoppingBeanList.get(position);
        return bean.getTypeInt();
    }

    public String getOrderRemark(int position) {
        ShoppingBean bean = shoppingBeanList.get(position);
        return bean.getReturnExplain();
    }

    public List<ShoppingBean> getShoppingBeanList() {
        return shoppingBeanList;
    }

    /**
     * Positions are indexes into getShoppingBeanList; an out-of-range position throws
     * IndexOutOfBoundsException, as in every position-based method here.
     */
    public void selectRequestType(int position, String type) {
        ShoppingBean shoppingBean = getShoppingBeanFromPosition(position);
        shoppingBean.setType(type);
    }

    /**
     * Returns the item at position in the first shop whose vendor id equals vendorid. Returns null
     * when no shop matches, but an out-of-range position in a matching shop still throws. A null
     * vendorid throws NullPointerException.
     */
    private GoodsBean getGoodsBean(String vendorid,int position){
        for (ShoppingBean bean : shoppingBeanList){
            if (vendorid.equals(bean.getVendorid())){
                return bean.getGoodsBeanList().get(position);
            }
        }
        return null;
    }

    /**
     * An unknown vendor id is ignored because getGoodsBean returns null; the same holds for
     * clickAdd and clickSubtract.
     */
    public void clickGoodBeanSelect(String vendorid, int position) {
        GoodsBean goodsBean = getGoodsBean(vendorid,position);
        if (goodsBean != null) goodsBean.clickSelect();
    }

    public void setRequestExplain(int position, String explain) {
        ShoppingBean shoppingBean = getShoppingBeanFromPosition(position);
        shoppingBean.setReturnExplain(explain);
    }

    /**
     * Must run before getRequestGoodsBeanList, which only returns the result of the last call.
     */
    public void selectRequestProdyct(int position) {
        ShoppingBean bean = shoppingBeanList.get(position);
        requestGoodsBeanList.clear();
        for (GoodsBean goodsBean : bean.goodsBeanList){
            if (goodsBean.getGoodSelect()){
                requestGoodsBeanList.add(goodsBean);
            }
        }
    }

    public List<GoodsBean> getRequestGoodsBeanList() {
        return requestGoodsBeanList;
    }

    public void clickAdd(String vendorid, int position) {
        GoodsBean goodsBean = getGoodsBean(vendorid,position);
        if (goodsBean != null) goodsBean.onAdd();
    }

    public void clickSubtract(String vendorid, int position) {
        GoodsBean goodsBean = getGoodsBean(vendorid,position);
        if (goodsBean != null) goodsBean.onSubtract();
    }

    private ShoppingBean getShoppingBeanFromPosition(int position) {
        return shoppingBeanList.get(position);
    }

    public void clickShoppingSelect(int position) {
        getShoppingBeanFromPosition(position).clickShoppingSelect();
    }

    /**
     * One shop's share of the order: its items, return type code, status code and explanation,
     * plus two view flags derived from the status.
     */
    public static class ShoppingBean {

        /**
         * Copies the given items into the bean's own list, so the caller can clear and reuse the
         * list it passed. The vendor name and id come from infoBean.
         */
        public ShoppingBean(OrderRequestReturnRes.OrderProductInfoBean infoBean, List<GoodsBean> goodsBeanList, String type) {
            selectedgoodsBeanList.clear();
            this.infoBean = infoBean;
            this.goodsBeanList.clear();
            this.goodsBeanList.addAll(goodsBeanList);
            this.type = type;
            shoppingName = infoBean.getVendorname();
            vendorid = infoBean.getVendorid();
        }

        public String getVendorid() {
            return vendorid;
        }

        /**
         * Any status other than "0" sets the hide flag; for example "1" gives true and "0" gives
         * false.
         */
        private void checkAfterRequest() {
            if (!"0".equals(statue)) {
                afterRequestHide = true;
            } else {
                afterRequestHide = false;
            }
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressName() {
            return expressName;
        }

        /**
         * Only status "3" makes the success view visible.
         */
        private void checkRequestSuccess() {
            if ("3".equals(statue)) {
                requestSuccessVisible = true;
            } else {
                requestSuccessVisible = false;
            }
        }

        public boolean getRequestSuccessVisible(){
            return requestSuccessVisible;
        }

        public boolean getAfterRequestHide() {
            return afterRequestHide;
        }

        private OrderRequestReturnRes.OrderProductInfoBean infoBean;

        private String shoppingName;
        private String statue = "0";
        private String type;
        private String skuId;
        private String id;
        private boolean shoppingSelect = false;
        private String vendorid;


        public String getShoppingName() {
            return shoppingName;
        }

        public List<GoodsBean> getSelectedgoodsBeanList() {
            updatedselectedgoodsBeanList();
            return selectedgoodsBeanList;
        }

        private void updatedselectedgoodsBeanList() {
            selectedgoodsBeanList.clear();
            for (GoodsBean bean : goodsBeanList){
                if (bean.getGoodSelect()){
                    selectedgoodsBeanList.add(bean);
                }
            }
        }

        /**
         * Setting a status recomputes both flags. When the hide flag is on, every item is also
         * marked hidden. Items are only ever marked hidden here, so a later change back to "0"
         * leaves them hidden.
         */
        public void setStatue(String statue) {
            this.statue = statue;
            checkAfterRequest();
            checkRequestSuccess();
            changeGoodStatue();
        }

        private void changeGoodStatue() {
            if (afterRequestHide) {
                for (GoodsBean bean : goodsBeanList) {
                    bean.setViewHide(true);
                }
            }
        }

        /**
         * Codes outside "0" to "6", and null, fall back to the same text as "0".
         */
        public String getStatue() {
            if ("0".equals(statue)) { return "可以退款"; }
            if ("1".equals(statue)) { return "退款待审核"; }
            if ("2".equals(statue)) { return "审核驳回"; }
            if ("3".equals(statue)) { return "审核成功,待寄回"; }
            if ("4".equals(statue)) { return "待商家收货"; }
            if ("5".equals(statue)) { return "商家收货,待打款"; }
            if ("6".equals(statue)) { return "退货完成"; }
            return "可以退款";
        }

        /**
         * Codes other than "1" and "2" are returned unchanged, so a null type gives null.
         */
        public String getType() {
            if ("2".equals(type)) { return "退货退款"; }
            if ("1".equals(type)) { return "退款"; }
            return type;
        }

        public String getTypeInt() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The value is read from infoBean; setSkuId only changes the field printed by toString.
         * getId and setId work the same way with the product id.
         */
        public String getSkuId() {
            return infoBean.getSkuId();
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getId() {
            return infoBean.getProductId();
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<GoodsBean> getGoodsBeanList() {
            return goodsBeanList;
        }

        public void setGoodsBeanList(List<GoodsBean> goodsBeanList) {
            this.goodsBeanList = goodsBeanList;
        }

        /**
         * Returns the placeholder "选填" while no explanation has been set.
         */
        public String getReturnExplain() {
            return returnExplain == null?"选填":returnExplain;
        }

        /**
         * Recomputes shoppingSelect from the items before choosing the icon. The flag is true only
         * when every item is selected, so a shop with no items shows as selected.
         */
        public int getShoppingSelectImg() {
            checkType();
            return shoppingSelect?R.mipmap.car_select_yes:R.mipmap.car_select_no;
        }

        private void checkType() {
            if (goodsBeanList == null) {
                return;
            }
            for (GoodsBean bean : goodsBeanList) {
                if (!bean.getGoodSelect()) {
                    shoppingSelect = false;
                    return;
                }
            }
            shoppingSelect = true;
        }

        /**
         * Flips the shop flag and applies it to every item. Once getShoppingSelectImg has resynced
         * the flag, a shop with 1 of 2 items selected reads false, so a click selects both items.
         */
        public void clickShoppingSelect() {
            shoppingSelect = !shoppingSelect;
            changeSelect();

        }

        private void changeSelect() {
            if (shoppingSelect){
                makeSelectYes();
            }else {
                makeSelectNo();
            }
        }

        private void makeSelectYes() {
            if (goodsBeanList == null) {
                return;
            }
            for (GoodsBean bean : goodsBeanList) {
                bean.setGoodSelect(true);
                LogUtil.error(bean.toString());
            }
        }

        private void makeSelectNo() {
            if (goodsBeanList == null) {
                return;
            }
            for (GoodsBean bean : goodsBeanList) {
                bean.setGoodSelect(false);
            }
        }

        /**
         * Both totals cover only the selected items and are joined with no separator, each
         * prefixed with "￥"; a total of zero or less is left out. For example, two selected items
         * with price totals 10.0 and 5.0 and no points give "￥" + StringUtils.formatPrice(15.0).
         * No selection gives "".
         */
        public String getGoodsListContent(){
            updatedselectedgoodsBeanList();
            double allPrice = 0;
            double alldiscountPoint = 0;
            for (GoodsBean goodsBean : selectedgoodsBeanList){
                allPrice+=goodsBean.getAllPrice();
                alldiscountPoint +=goodsBean.getAllPoint();
            }
            return (allPrice<=0?"":"￥"+ StringUtils.formatPrice(allPrice))
                    +(alldiscountPoint<=0?"":"￥"+ StringUtils.formatPrice(alldiscountPoint));
        }

        private List<GoodsBean> goodsBeanList = new ArrayList<>();
        private List<GoodsBean> selectedgoodsBeanList = new ArrayList<>();
        private String returnExplain;
        private String expressName;
        private boolean afterRequestHide = false;
        private boolean requestSuccessVisible = false;

        public void setReturnExplain(String returnExplain) {
            this.returnExplain = returnExplain;
        }

        @Override
        public String toString() {
            return "ShoppingBean{" +
                    "shoppingName='" + shoppingName + '\'' +
                    ", statue='" + statue + '\'' +
                    ", type='" + type + '\'' +
                    ", skuId='" + skuId + '\'' +
                    ", id='" + id + '\'' +
                    ", shoppingSelect='" + shoppingSelect + '\'' +
                    ", goodsBeanList=" + goodsBeanList +
                    '}';
        }
    }

    /**
     * One purchased product line. The quantity starts at the purchased amount and can be lowered
     * to 1 or raised back up to that amount.
     */
    public static class GoodsBean {
        private String imgPath;

        public void setViewHide(boolean viewHide) {
            this.viewHide = viewHide;
        }

        public boolean getViewHide() {
            return viewHide;
        }

        private boolean viewHide;

        private boolean goodSelect = false;
        private String goodName;
        private String id;
        private String vendorid;
        private int goodsSum;
        private int subtractSum = 0;
        private int addSum = 0;
        private double price;
        private double point;
        private String skuid;

        /**
         * Price and point are parsed with Double.parseDouble, so a null or non-numeric value from
         * the response throws while the bean is built.
         */
        public GoodsBean(OrderRequestReturnRes.OrderProductInfoBean infoBean) {
            this.infoBean = infoBean;
            this.goodsSum = infoBean.getAmount();
            this.goodName = infoBean.getName();
            this.id = infoBean.getProductId();
            this.vendorid = infoBean.getVendorid();
            this.point = Double.parseDouble(infoBean.getPoint());
            this.price = Double.parseDouble(infoBean.getPriceInt());
            this.skuid = infoBean.getSkuId();
        }

        public String getId() {
            return id;
        }

        public String getVendorid() {
            return vendorid;
        }

        public String getSkuid() {
            return skuid;
        }

        /**
         * The upper bound is the purchased amount, read again from infoBean. For example, if 3
         * were bought and the quantity is 2, it becomes 3; at 3 a toast is shown and the quantity
         * stays.
         */
        public void onAdd() {
            addSum = goodsSum;
            // the purchased amount is the upper limit
            if (addSum >= infoBean.getAmount()) {
                ToastUtils.showShort("不能超过购买数量！");
                return;
            }
            addSum += 1;
            goodsSum = addSum;
        }

        /**
         * For example, 2 becomes 1. At 1 or below a toast is shown and the quantity is forced to
         * 1.
         */
        public void onSubtract() {
            subtractSum = goodsSum;
            if (subtractSum <= 1) {
                ToastUtils.showShort("数量不能少于1！");
                goodsSum = 1;
                return;
            }
            subtractSum -= 1;
            goodsSum = subtractSum;
        }

        public int getGoodSelectImg() {
            return goodSelect?R.mipmap.car_select_yes:R.mipmap.car_select_no;
        }

        public boolean getGoodSelect() {
            return goodSelect;
        }

        public void setGoodSelect(boolean goodSelect) {
            this.goodSelect = goodSelect;
        }

        private OrderRequestReturnRes.OrderProductInfoBean infoBean;

        public String getImgPath() {
            return StringUtils.fixImagePath(infoBean.getImagepath());
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        /**
         * getAttr2 begins with a space, so two spaces come before the second value; for example,
         * "Color Red  L".
         */
        public String getGoodAttr() {
            return getAttr1() + " " + getAttr2();
        }

        private String getAttr1() {
            return infoBean.getSpecification_ch() + " " + infoBean.getSpecificationvalue1();
        }

        private String getAttr2() {
            return " " + infoBean.getSpecificationvalue2();
        }

        public String getPriceContent() {
            return getAllPriceStr() + getAllPointStr();
        }

        /**
         * A zero total gives "", which drops the price part from getPriceContent.
         */
        public String getAllPriceStr() {
            double allPrice = getAllPrice();
            if (allPrice == 0) {
                return "";
            }
            return "￥" + StringUtils.formatPrice(allPrice);
        }

        /**
         * The "+" appears only when there is also a price total. For example, a price total of
         * 20.0 and 100 points give "￥" + formatPrice(20.0) + "+" + formatPrice(100.0) + "积分".
         */
        public String getAllPointStr() {
            double allPoint = getAllPoint();
            if (allPoint == 0) {
                return "";
            }
            return (getAllPrice() == 0 ? "" : "+") + StringUtils.formatPrice(allPoint) + "积分";
        }

        /**
         * Both totals scale with the current quantity, not with the purchased amount.
         */
        public double getAllPrice() {
            return goodsSum * price;
        }

        public double getAllPoint() {
            return goodsSum * point;
        }

        public int getGoodsSum() {
            return goodsSum;
        }

        public String getGoodsSumStr() {
            return "" + goodsSum;
        }

        public void setGoodsSum(int goodsSum) {
            this.goodsSum = goodsSum;
        }

        public String getGoodName() {
            return goodName;
        }

        @Override
        public String toString() {
            return "GoodsBean{" +
                    "imgPath='" + imgPath + '\'' +
                    ", goodsSum=" + goodsSum +
                    ", goodName='" + goodName + '\'' +
                    ", infoBean=" + infoBean +
                    ", goodSelect=" + goodSelect +
                    ", id='" + id + '\'' +
                    ", vendorid='" + vendorid + '\'' +
                    ", subtractSum=" + subtractSum +
                    ", addSum=" + addSum +
                    ", price=" + price +
                    ", point=" + point +
                    ", viewHide=" + viewHide +
                    ", skuid='" + skuid + '\'' +
                    '}';
        }

        /**
         * The shop-level flag is not updated here; it is recomputed on the next
         * getShoppingSelectImg call.
         */
        public void clickSelect() {
            goodSelect = !goodSelect;
            LogUtil.error(goodSelect+"------------");
        }
    }

    /**
     * An existing return record for one vendor. Its only use is to copy type, status and reason
     * onto the shop with the same vendor id.
     */
    public static class ReturnShopping {

        public ReturnShopping(OrderRequestReturnRes.ReturnorderInfoBean bean) {
            this.type = bean.getType();
            this.vendorid = bean.getVendorId();
            this.statue = bean.getState();
            this.reasonStr = bean.getReason();
        }

        private String type;
        private String vendorid;
        private String statue;
        private String reasonStr;

        public String getType() {
            return type;
        }

        public String getVendorid() {
            return vendorid;
        }

        public String getStatue() {
            return statue;
        }

        public String getReasonStr() {
            return reasonStr;
        }

    }
}
