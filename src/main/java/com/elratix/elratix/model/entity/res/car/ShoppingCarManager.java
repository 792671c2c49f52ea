/*
 * Wraps a list of ShoppingCarRes in ShoppingCarBean objects, which all start unselected. Callers
 * toggle selection for one position or for the whole cart, and the class derives prices, points,
 * service fees, ids and settlement entries from the selected items. Each bean holds its own
 * selection state. selectedCarResBeanList is a cache that only selectedCarResBeanList() rebuilds,
 * through getSelectedCarResBeanList, checkDifferentGoods or checkLeffIsPlaceAnOrder. getArea,
 * getAllGoodsPoint, getAllServiceFee, getRealServiceFee, getSettlementGoodsBeanList and
 * getAllGoodsId read that cache as it stands, so one of the rebuilding methods must run after any
 * selection change. In the same way, getCanBay reads totalPrice, which only getAllShoppingPrice
 * refreshes.
 */
package com.elratix.elratix.model.entity.res.car;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.utils.ArithUtils;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车数据管理类
 */

public class ShoppingCarManager {

    /**
     * 是否全选
     */
    private boolean allSelected = true;

    /**
     * Scratch reference that several methods overwrite; it holds whichever bean was read last and
     * carries no meaning between calls.
     */
    private ShoppingCarBean mCarBean = null;
    /**
     * Set only by getSelectedCarResBeanListSize, so it matches the cache size at that moment and
     * can be stale after a later rebuild.
     */
    private int selectedSize = 0;

    /**
     * Rebuilds the cache, then returns the same list instance every time; a caller holding it will
     * see it cleared and refilled by later rebuilds.
     */
    public List<ShoppingCarBean> getSelectedCarResBeanList() {
        selectedCarResBeanList();
        return selectedCarResBeanList;
    }

    /**
     * Returns nothing; it copies the current cache size into selectedSize without rebuilding the
     * cache first.
     */
    public void getSelectedCarResBeanListSize() {
        selectedSize = selectedCarResBeanList.size();
    }


    /**
     * Clears the cache and refills it in cart order using isSelect(), so a bean whose goodType is
     * "2" is never included.
     */
    private void selectedCarResBeanList() {
        LogUtil.error(carResBeanList.size());
        selectedCarResBeanList.clear();
        for (ShoppingCarBean c : carResBeanList) {
            if (c.isSelect()) {
                selectedCarResBeanList.add(c);
            }
        }
        LogUtil.error(selectedCarResBeanList.size());
    }

    /**
     * 购物车所有商品的list
     */
    private final List<ShoppingCarBean> carResBeanList = new ArrayList<>();
    /**
     * 选中商品的list
     */
    private final List<ShoppingCarBean> selectedCarResBeanList = new ArrayList<>();

    /**
     * 原始数据
     */
    private final List<ShoppingCarRes> mCarResList = new ArrayList<>();

    /**
     * ArrayList.addAll throws on a null list. Beans start unselected while allSelected starts
     * true, so the two disagree until checkItemAllSelect recomputes the flag.
     */
    public ShoppingCarManager(List<ShoppingCarRes> carResList) {
        init(carResList);
    }

    /**
     * 1.初始化数据
     */
    private void init(List<ShoppingCarRes> carResList) {
        // Order matters: setShoppingCarBeanList builds its beans from mCarResList, which must be
        // filled first.
        setCarResList(carResList);
        setShoppingCarBeanList();
    }

    /**
     * 2.获得数据列表
     */
    private void setCarResList(List<ShoppingCarRes> carResList) {
        mCarResList.clear();
        mCarResList.addAll(carResList);
    }

    /**
     * 根据Position控制商品的选中和非选中
     */
    public void changeGoodsSelect(int position) {
        // position must be a valid index into carResBeanList, or ArrayList.get throws
        // IndexOutOfBoundsException.
        getShoppingCarBean(position).setSelected();
    }


    /**
     * 根据条目的索引值获得对象
     */
    private ShoppingCarBean getShoppingCarBean(int position) {
        return carResBeanList.get(position);
    }

    /**
     * Recomputes totalPrice before formatting it, which is also the only path that refreshes the
     * value getCanBay checks.
     */
    public String getAllShoppingPrice() {
        getAlltotalPrice();
        return StringUtils.formatPrice(totalPrice + "");
    }

    private double totalPrice;

    private void getAlltotalPrice() {
        totalPrice = 0;
        for (ShoppingCarBean carBean : carResBeanList) {
            if (carBean.isSelect()) {
                // For each selected bean, the allPrice string is parsed with Double.valueOf and
                // passed with the stored amount to ArithUtils.multiply2, and the result is added.
                // A non-numeric price throws NumberFormatException.
                totalPrice += ArithUtils.multiply2(Double.valueOf(carBean.getAllGoodsPrice()), carBean.getCarRes().getAmount());
            }
        }
    }

    /**
     * Writes the amount straight onto the underlying ShoppingCarRes, so getGoodsNum and the next
     * price total see the new count.
     */
    public void setGoodsNum(int num, int position) {
        getShoppingCarBean(position).setGoodsNum(num);
    }

    public int getGoodsNum(int position) {
        return getShoppingCarBean(position).getGoodsNum();
    }

    public String getGoodsId(int position) {
        return getShoppingCarBean(position).getId();
    }

    /**
     * 获得商品是否全选
     */
    public void getAlLGoodsSelected() {
        // Stops at the first unselected bean. An empty cart leaves the flag true.
        for (ShoppingCarBean bean : carResBeanList) {
            if (!bean.isSelect()) {
                allSelected = false;
                return;
            }
        }
        allSelected = true;
    }

    /**
     * 设置购物车的集合
     */
    public void setShoppingCarBeanList() {
        // Rebuilding replaces every bean with a new unselected one, so all earlier selection is
        // lost.
        carResBeanList.clear();
        for (ShoppingCarRes carRes : mCarResList) {
            carResBeanList.add(new ShoppingCarBean(false, carRes));
        }
    }

    /**
     * 商品item的选择状态
     */
    public int checkItemAllSelect() {
        // Recomputes the flag from the beans before picking the icon, so it reflects item-by-item
        // toggles.
        getAlLGoodsSelected();
        if (allSelected) {
            return R.mipmap.car_select_yes;
        } else {
            return R.mipmap.car_select_no;
        }
    }

    /**
     * 店铺item的选择状态
     */
    public int checkAllSelect() {
        // Toggles from the stored flag, not from the beans. If items were selected one by one and
        // checkItemAllSelect was not called, the flag can still be false, and this call selects
        // everything again instead of clearing it.
        if (allSelected) {
            allSelected = false;
            makeAllSelectedFalse();
            return R.mipmap.car_select_no;
        } else {
            allSelected = true;
            makeAllSelectedTrue();
            return R.mipmap.car_select_yes;
        }
    }

    /**
     * 让所有的选择项都置为false
     */
    private void makeAllSelectedFalse() {
        setAllSelected(false);
    }

    /**
     * 让所有的选择选项都为true
     */
    private void makeAllSelectedTrue() {
        setAllSelected(true);
    }

    /**
     * 设置所有选择项的选择状态
     */
    private void setAllSelected(boolean flag) {
        // setSelect writes the raw field. For goodType "2", isSelect still reports false, but
        // getSelectStatus reads the raw field and shows the item as selected.
        for (ShoppingCarBean bean : carResBeanList) {
            bean.setSelect(flag);
        }
    }

    public List<ShoppingCarBean> getCarResBeanList() {
        return carResBeanList;
    }


    //判断能否结算
    public boolean getCanBay() {

        // Reads the last computed totalPrice: it is zero until getAllShoppingPrice runs and is not
        // updated by later selection changes.
        if (totalPrice > 0) {
            return true;
        } else {
            return false;
        }

    }

    private String checkArea;

    /**
     * Returns true when any selected item's area differs from the first selected item's area. An
     * empty selection throws at get(0), and a null area throws on equals.
     */
    public boolean checkDifferentGoods() {
        selectedCarResBeanList();
        mCarBean = selectedCarResBeanList.get(0);
        checkArea = mCarBean.area;
        for (ShoppingCarBean c : selectedCarResBeanList) {
            if (!checkArea.equals(c.getGoodsArea())) {
                return true;
            }
        }
        return false;
    }

    //乐翻翻是否能下单
    public boolean checkLeffIsPlaceAnOrder() {
        selectedCarResBeanList();
        mCarBean = selectedCarResBeanList.get(0);
        checkArea = mCarBean.area;
        boolean checkPrice = true;
        // Only area "7" has a limit: price times goodsNum is summed over the selection, and
        // ordering is refused at 400 or more. Example: price 150 with 3 pieces gives 450, so the
        // method returns false; 133 with 3 gives 399, so it returns true.
        if (checkArea.equals("7")) {
            double allprice = 0.00;
            for (ShoppingCarBean c : selectedCarResBeanList) {
                allprice += (Double.valueOf(c.getPrice()) * c.getGoodsNum());
            }
            if (allprice >= 400) {
                checkPrice = false;
            } else {
                checkPrice = true;
            }
        } else {
            checkPrice = true;
        }
        return checkPrice;
    }

    //获得消费区专区界面的area
    public String getArea() {
        // Reads the first cached item, so the cache must be freshly rebuilt and non-empty.
        return selectedCarResBeanList.get(0).getGoodsArea();
    }

    //获得消费区专区界面的area
    public String getAreaByPosition(int position) {
        return carResBeanList.get(position).getGoodsArea();
    }

    //获得订单的总金额
    public String getAllGoodsPrice() {
        return getAllShoppingPrice();
    }

    public String getAllGoodsPoint() {
        // When the first cached item is in area "1", the fixed text "0.00" is returned; otherwise
        // the cached items' point totals are summed and formatted.
        if ("1".equals(getArea())) {
            return "0.00";
        } else {
            Double allGoodsPoint = 0.00;
            for (ShoppingCarBean shoppingCarBean : selectedCarResBeanList) {
                allGoodsPoint += shoppingCarBean.getAllGoodsPoint();
            }
            return StringUtils.formatMoney(allGoodsPoint);
        }
    }

    private SettlementEvent.SettlementGoodsBean settlementGoodsBean = null;
    private List<SettlementEvent.SettlementGoodsBean> settlementGoodsBeanList = new ArrayList<>();

    public List<SettlementEvent.SettlementGoodsBean> getSettlementGoodsBeanList() {
        getSelectedCarResBeanListSize();
        settlementGoodsBeanList.clear();
        // Loops up to selectedSize, which is refreshed from the cache just above, so the cache
        // itself must already be rebuilt. The returned list is the same instance each call,
        // cleared first.
        for (int i = 0; i < selectedSize; i++) {
            mCarBean = selectedCarResBeanList.get(i);
            settlementGoodsBean = new SettlementEvent.SettlementGoodsBean(mCarBean.getGoodsImg(),
                    mCarBean.getGoodName(),
                    mCarBean.getGoodCode(),
                    mCarBean.getPrice(),
                    mCarBean.getSelectedGoodsPrice(),
                    mCarBean.getSelectedGoodsNum(),
                    mCarBean.getMininum(),
                    mCarBean.getProductId(), mCarBean.getIs_new());
            settlementGoodsBeanList.add(settlementGoodsBean);
        }
        return settlementGoodsBeanList;
    }

    /**
     * Sums the serverFee values copied into each cached bean when it was constructed.
     */
    public String getAllServiceFee() {
        double allServiceFee = 0.00;
        for (ShoppingCarBean shoppingCarBean : selectedCarResBeanList) {
            allServiceFee += shoppingCarBean.getServerFee();
        }
        return StringUtils.formatMoney(allServiceFee);
    }

    /**
     * Same as getAllServiceFee, but sums the copied RealServiceFee values.
     */
    public String getRealServiceFee() {
        double allServiceFee = 0.00;
        for (ShoppingCarBean shoppingCarBean : selectedCarResBeanList) {
            allServiceFee += shoppingCarBean.getRealServiceFee();
        }
        return StringUtils.formatMoney(allServiceFee);
    }

    public String getAllGoodsId() {
        StringBuffer buffer = new StringBuffer();
        getSelectedCarResBeanListSize();
        // Appends every id but the last with a trailing comma, then adds the last one, so ids a, b
        // and c give "a,b,c". With an empty selection, get(-1) throws.
        for (int i = 0; i < selectedSize - 1; i++) {
            mCarBean = selectedCarResBeanList.get(i);
            buffer.append(mCarBean.getId());
            buffer.append(",");
        }
        buffer.append(selectedCarResBeanList.get(selectedSize - 1).getId());
        return buffer.toString();
    }

    public void clearData() {
        // Clears only the beans; mCarResList and the selection cache keep their contents, and
        // setShoppingCarBeanList would rebuild the beans from mCarResList.
        carResBeanList.clear();
    }

    /**
     * 购物车对象
     */
    public static class ShoppingCarBean implements Serializable {
        /**
         * Area, type, fees, specialattr and mininum are copied from carRes here. setCarRes does
         * not refresh these copies, while price, id and amount getters always read through to the
         * current carRes.
         */
        public ShoppingCarBean(boolean select, ShoppingCarRes carRes) {
            this.select = select;
            this.carRes = carRes;
            this.area = carRes.getArea();
            this.goodType = carRes.getType();
            this.serverFee = carRes.getServiceFee();
            this.RealServiceFee = carRes.getRealServiceFee();
            this.specialattr = carRes.getSpecialattr();
            this.mininum = carRes.getMininum();

        }

        public String getGoodsArea() {
            return this.area;
        }

        public String getGoodType() {
            return goodType;
        }

        private String area;
        private String specialattr;
        private String goodType;

        /**
         * This field is separate from the amount on carRes; getGoodsNum and getGoodsSum read
         * carRes instead.
         */
        private String Amount;

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getMininum() {
            return mininum;
        }

        public void setMininum(String mininum) {
            this.mininum = mininum;
        }

        private String mininum;

        public void setGoodType(String goodType) {
            this.goodType = goodType;
        }

        private boolean select = true;

        /**
         * A goodType of "2" forces the field to false on every call, so such an item never counts
         * as selected, whatever setSelect wrote.
         */
        public boolean isSelect() {
            if ("2".equals(goodType)) {
                select = false;
            }
            return select;
        }

        /**
         * String concatenation turns the price into text, so a null price becomes the text "null".
         */
        public String getPrice() {
            return "" + carRes.getPrice();
        }

        private int goodsNum = 1;
        private String id;

        public String getIs_new() {
            return carRes.getIs_new();
        }


        private double serverFee;

        public double getServerFee() {
            return serverFee;
        }

        private double RealServiceFee;

        public double getRealServiceFee() {
            return RealServiceFee;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        private ShoppingCarRes carRes;

        public ShoppingCarRes getCarRes() {
            return carRes;
        }

        public void setCarRes(ShoppingCarRes carRes) {
            this.carRes = carRes;
        }

        public String getId() {
            return carRes.getId();
        }

        public String getProductId() {
            return carRes.getProductId();
        }

        /**
         * Returns an icon resource id. A specialattr of "1" or "2" takes precedence over area;
         * area "1", "2" and "3" have their own icons, and every other area, including "4" and "7",
         * falls back to the spending icon.
         */
        public int getArea() {

            if (StringUtils.isNotEmpty(specialattr)) {
                if (specialattr.equals("1")) {
                    return R.mipmap.good_specialattr;
                } else if (specialattr.equals("2")) {
                    return R.mipmap.good_specialattr2;
                }
            }


            if ("1".equals(area)) {
                return R.mipmap.good_spending;
            } else if ("2".equals(area)) {
                return R.mipmap.good_give;
            } else if ("3".equals(area)) {
                return R.mipmap.good_exchange;
            } else {
                return R.mipmap.good_spending;
            }


        }

        /**
         * Uses the same precedence as getArea. The text labels cover areas "4" and "7" as well,
         * and any other area falls back to the consumption label.
         */
        public String getAreaText() {
            if (StringUtils.isNotEmpty(specialattr)) {
                if (specialattr.equals("1")) {
                    return "特品";
                } else if (specialattr.equals("2")) {
                    return "扶贫";
                }
            }
            if ("1".equals(area)) {
                return "消费";
            } else if ("2".equals(area)) {
                return "优惠";
            } else if ("3".equals(area)) {
                return "兑换";
            } else if ("4".equals(area)) {
                return "翻翻乐";
            } else if ("7".equals(area)) {
                return "乐翻翻";
            } else {
                return "消费";
            }

        }

        public String getAllGoodsPrice() {
            return carRes.getAllPrice();
        }

        /**
         * Reads through to carRes, so the value follows the current carRes rather than a copy made
         * at construction.
         */
        public double getAllGoodsPoint() {
            return carRes.getAllPoint();
        }

        public int getGoodsNum() {
            return carRes.getAmount();
        }

        /**
         * Writes only to carRes; the local goodsNum field is not touched.
         */
        public void setGoodsNum(int goodsNum) {
            carRes.setAmount(goodsNum);

        }

        public String getSelectedGoodsPrice() {
            return carRes.getSelectedGoodsPrice();
        }

        public String getSelectedGoodsNum() {
            return carRes.getSelectedGoodsnum();
        }

        /**
         * Only area "2" adds a second line with the formatted points, and only when the points are
         * above zero. Every other area shows the currency symbol followed by carRes's allPrice.
         */
        public String getGoodsPrice() {
            if ("2".equals(area)) {
                if (getAllGoodsPoint() > 0) {
                    return symbol + getAllGoodsPrice() + "\n+" + StringUtils.formatMoney(getAllGoodsPoint()) + "分享积分";
                }
                return symbol + getAllGoodsPrice();
            } else if ("1".equals(area)) {
                return symbol + carRes.getAllPrice();
            } else if ("4".equals(area)) {
                return symbol + carRes.getAllPrice();
            } else {
                return symbol + carRes.getAllPrice();
            }

        }


        public String getGoodName() {
            return carRes.getName_ch();
        }

        public String getGoodCode() {
            return carRes.getGoodCode();
        }

        public String getGoodsSum() {
            return "" + carRes.getAmount();
        }

        public String getGoodsImg() {
            return carRes.getImagepath();
        }

        public String getGoodsImg(int type) {
            return carRes.getImagepath(type);
        }

        /**
         * Reads the raw field rather than isSelect(), so it does not apply the goodType "2" rule.
         */
        public int getSelectStatus() {
            if (select) {
                return R.mipmap.car_select_yes;
            } else {
                return R.mipmap.car_select_no;
            }

        }

        /**
         * Package-private currency prefix that getGoodsPrice places before every price string.
         */
        char symbol = '¥';


        @Override
        public String toString() {
            return "ShoppingCarBean{" +
                    "select=" + select +
                    ", carRes=" + carRes +
                    ", area='" + area + '\'' +
                    ", specialattr='" + specialattr + '\'' +
                    ", Amount='" + Amount + '\'' +
                    ", mininum='" + mininum + '\'' +
                    ", goodsNum=" + goodsNum +
                    ", id='" + id + '\'' +
                    ", serverFee=" + serverFee +
                    ", goodType='" + goodType + '\'' +
                    ", RealServiceFee=" + RealServiceFee +
                    ", symbol=" + symbol +
                    '}';
        }

        public void setSelected() {
            // Toggles from isSelect(), not the raw field. For goodType "2" the field stays false,
            // matching isSelect(), so getSelectStatus() reading the field directly agrees with it.
            if (isSelect()) {
                select = false;
            } else {
                select = !"2".equals(goodType);
            }
        }
    }
}
