/*
 * Builds a checkout view from a list of CarPayRes orders, one OrderShopBean per order, each
 * holding one OrderGoodBean per product line. The outer class sums money and points over all
 * shops. The receiver, phone, address, pay type and order type are read from the first shop only.
 * Nested beans copy order fields when they are built, while goods delegate every read to the
 * wrapped product record.
 */
package com.elratix.elratix.model.entity.res.car.pay;

import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AppCarPayRes {
    private List<OrderShopBean> shopList = new ArrayList<>();
    private String totalMoney;
    private String address;
    private String tel;
    private String userName;
    private int shopSize;

    public AppCarPayRes(List<CarPayRes> shopList) {
        addCarPayRes(shopList);
    }

    private void addCarPayRes(List<CarPayRes> shopList) {
        this.shopList.clear();
        // shopSize is taken from the input list here and is not updated afterwards, so
        // getDefaultShop decides emptiness from this count rather than from shopList.
        shopSize = shopList.size();
        for (CarPayRes carPayRes : shopList) {
            this.shopList.add(new OrderShopBean(carPayRes));
        }
    }

    public List<OrderShopBean> getShopList() {
        return shopList;
    }

    /**
     * With an empty input list getDefaultShop returns null, so this getter and the other
     * first-shop getters throw NullPointerException.
     */
    public String getReceiver() {
        return getDefaultShop().getUserName();
    }

    private OrderShopBean getDefaultShop() {
        if (shopSize == 0) {
            return null;
        } else {
            return shopList.get(0);
        }
    }

    public String getPhone() {
        return getDefaultShop().getPhone();
    }

    public String getAddress() {
        return getDefaultShop().getAddress();
    }

    /**
     * Adds each shop's money, which was copied from getTotalMoneyDouble at construction; for
     * example, shops of 12.5 and 7.5 give 20.0 before StringUtils.formatDouble. An empty list
     * yields 0.
     */
    public String getAllPrice() {
        double a = 0;
        for (OrderShopBean orderShopBean : shopList) {
            a += orderShopBean.getMoney();
        }
        return StringUtils.formatDouble(Double.valueOf(a)) + "";
    }

    /**
     * Adds each shop's point total, which is itself the sum over that shop's goods, so the result
     * covers every product line in every order.
     */
    public String getPayDeduction(){
        double a = 0;
        for (OrderShopBean orderShopBean : shopList) {
            a += orderShopBean.getPoint();
        }
        return StringUtils.formatDouble(Double.valueOf(a)) + "";
    }
    public String getPayType(){
        return getDefaultShop().getPayType();
    }
    public String getOrderType(){
        return getDefaultShop().getOrderType();
    }
    public static class OrderShopBean {

        private String orderNum;
        private String vendoridName;
        private List<OrderGoodBean> goodBeanList = new ArrayList<>();
        private String orderId;
        private String address;
        private String phone;
        private String userName;
        private double money;
        private String payType;
        private String orderType;
        private int goodSize;
        private CarPayRes carPayRes;

        /**
         * Copies the order's fields once, so later changes to carPayRes are not reflected here,
         * except through the goods, which keep references to the product records.
         */
        public OrderShopBean(CarPayRes carPayRes) {
            this.carPayRes = carPayRes;
            this.orderNum = carPayRes.getOrderNum();
            // The vendor name comes from the first product only; an order with no products gets
            // null here.
            this.vendoridName = carPayRes.getOrderProductInfo().isEmpty() ? null : carPayRes.getOrderProductInfo().get(0).getVendorname();
            this.orderType = carPayRes.getOrdertype();
            orderId = carPayRes.getId();
            address = carPayRes.getAddress();
            phone = carPayRes.getTel();
            userName = carPayRes.getConsignee();
            money = carPayRes.getTotalMoneyDouble();
            payType = carPayRes.getPayTypeId();
            goodSize = carPayRes.getOrderProductInfo().size();
            // Must run after carPayRes is assigned, because addGoodList iterates carPayRes's
            // product list.
            addGoodList();
        }

        private void addGoodList() {
            goodBeanList.clear();
            for (CarPayRes.OrderProductInfoBean orProduct : carPayRes.getOrderProductInfo()) {
                goodBeanList.add(new OrderGoodBean(orProduct));
            }
        }

        /**
         * Prefixes a fixed label to the stored number, so the result is display text rather than
         * the raw order number.
         */
        public String getOrderNum() {
            return "订单编号：" + orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getVendoridName() {
            return vendoridName;
        }

        public void setVendoridName(String vendoridName) {
            this.vendoridName = vendoridName;
        }

        public List<OrderGoodBean> getGoodBeanList() {
            return goodBeanList;
        }

        /**
         * Replacing the list changes what getPoint sums, but goodSize keeps the count taken at
         * construction.
         */
        public void setGoodBeanList(List<OrderGoodBean> goodBeanList) {
            this.goodBeanList = goodBeanList;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public double getMoney() {
            return money;
        }

        /**
         * Uses getPointInt, which returns the same getAllPiont value as getPoint; for example,
         * goods with 3 and 2 points give 5.0.
         */
        public double getPoint() {
            double point = 0;
            for (OrderGoodBean orderGoodBean : goodBeanList) {
                point+=orderGoodBean.getPointInt();
            }
            return point;
        }

        @Override
        public String toString() {
            // Only four fields are printed; the address, phone, money and type fields are left
            // out.
            return "OrderShopBean{" +
                    "orderNum='" + orderNum + '\'' +
                    ", vendoridName='" + vendoridName + '\'' +
                    ", goodBeanList=" + goodBeanList +
                    ", orderId='" + orderId + '\'' +
                    '}';
        }
        public String getPayType(){
            return payType;
        }

        public String getOrderType() {
            return orderType;
        }
    }

    /**
     * Holds the product record and reads every value from it on each call, without caching.
     */
    public static class OrderGoodBean {

        private CarPayRes.OrderProductInfoBean bean;

        public OrderGoodBean(CarPayRes.OrderProductInfoBean bean) {
            this.bean = bean;
        }

        public String getPrice() {
            return bean.getCostPirce();
        }

        public String getImgPath() {
            return bean.getImgPath();
        }

        public String getName() {
            return bean.getGoodName();
        }

        //规格参数1
        public String getSpecificationvalue1() {
            // Returns an empty string instead of an empty or null value whenever
            // StringUtils.isNotEmpty rejects the stored value, so callers never receive null from
            // this getter.
            if (StringUtils.isNotEmpty(bean.getSpecificationvalue1())) {
                return bean.getSpecificationvalue1();
            }
            return "";
        }

        //规格参数2
        public String getSpecificationvalue2() {
            // Same fallback as the first specification value.
            if (StringUtils.isNotEmpty(bean.getSpecificationvalue2())) {
                return bean.getSpecificationvalue2();
            }
            return "";
        }

        public String getAttr() {
            return bean.getAttrs();
        }

        public double getPoint() {
            return bean.getAllPiont();
        }

        public String getContent() {
            return bean.getContent();
        }

        public double getGoodsPriceDouble() {
            return bean.getGoodsPriceDouble();
        }

        public double getPointInt() {
            return bean.getAllPiont();
        }
    }

}
