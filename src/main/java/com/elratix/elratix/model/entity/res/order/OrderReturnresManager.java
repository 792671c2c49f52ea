/*
 * Wraps a return-order response for display. The constructor copies each product entry once into
 * an OrderReturnGoodsBean list. The getters either pass values through from the response or add
 * display formatting, such as a '¥' prefix on prices and an "x" prefix on quantities. The
 * logistics name is the only value set after construction; it is kept here and never written back
 * to the response.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnresManager {

    private OrderReturnRes returnRes;
    private List<OrderReturnRes.ProductlistBean> productList;
    /**
     * Filled once by addData from the constructor and stays empty when the response has no
     * products. The getter returns this same list, so changes a caller makes to it show up here.
     */
    private List<OrderReturnGoodsBean> goodsBeanList = new ArrayList<>();
    char symbol = '¥';
    private String logisticsName;

    public OrderReturnresManager(OrderReturnRes returnRes) {
        this.returnRes = returnRes;
        productList = returnRes.getProductlist();
        addData();
    }

    /**
     * Clearing first keeps exactly one bean per product, in response order. A null or empty
     * product list leaves the list empty instead of failing.
     */
    private void addData(){
        goodsBeanList.clear();

        if (productList==null || productList.size()==0){
            return;
        }

        for (OrderReturnRes.ProductlistBean bean : productList){
            goodsBeanList.add(new OrderReturnGoodsBean(bean));
        }

    }

    public List<OrderReturnGoodsBean> getGoodsBeanList() {
        return goodsBeanList;
    }


    public String getStatueStr() {
        return returnRes.getStatueStr();
    }

    public boolean isGone() {
        return returnRes.isGone();
    }

    public String getTypeStr(){
        return returnRes.getTypeStr();
    }

    public String getShopName(){
        return returnRes.getVendorname();
    }

    public String getReturnAddress(){
        return returnRes.getV1_Address();
    }

    public String getReturnPhone(){
        return returnRes.getV1_Tel();
    }

    public String getReturnContacts(){
        return returnRes.getV1_Contacts();
    }

    /**
     * Puts a space after the symbol, unlike the per-item price getter: a response price of "12.50"
     * gives "¥ 12.50".
     */
    public String getPrice(){
        return String.valueOf(symbol)+" " + returnRes.getPrice();
    }

    public String getReason(){
        return returnRes.getReason();
    }

    public boolean isRequestSucces(){
        return returnRes.checkRequest();
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getReturnNumber(){
        return returnRes.getReturnNumber();
    }

    /**
     * Prefers the second reason and falls back to the first. Returns "" when
     * StringUtils.isNotEmpty accepts neither.
     */
    public String getReson(){
        if (StringUtils.isNotEmpty(returnRes.getReson2())){
            return returnRes.getReson2();
        }else if (StringUtils.isNotEmpty(returnRes.getReson1()))
        {
            return returnRes.getReson1();
        }else {
            return "";
        }
    }

    /**
     * Display copy of one product entry. Every field is read in the constructor, so later changes
     * to the source entry are not seen here.
     */
    public static class OrderReturnGoodsBean {

        public OrderReturnGoodsBean(OrderReturnRes.ProductlistBean bean) {
            imgPath = bean.getImgPath();
            goodName = bean.getName_ch();
            price = bean.getPrice();
            goodSum = bean.getNumber();
            goodAttr = bean.getGoodAttr();
            // Joins the two specification values with one space; for example "Red" and "XL" give
            // "Red XL".
            skuTv = bean.getSpecificationvalue1()+" "+bean.getSpecificationvalue2();
            pId = bean.getProductId();
        }

        private String imgPath;
        private String goodName;
        private String price;
        private String goodSum;
        private String goodAttr;
        private String skuTv;
        private String pId;
        char symbol = '¥';

        public String getSkuTv() {
            return skuTv;
        }

        public String getProductid() {
            return pId;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        /**
         * No space after the symbol here, so a stored "9.90" is returned as "¥9.90".
         */
        public String getPrice() {
            return String.valueOf(symbol)+price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * A stored quantity of "2" is shown as "x2".
         */
        public String getGoodSum() {
            return "x"+goodSum;
        }

        public void setGoodSum(String goodSum) {
            this.goodSum = goodSum;
        }

        public String getGoodAttr() {
            return goodAttr;
        }

        @Override
        public String toString() {
            return "OrderReturnGoodsBean{" +
                    "imgPath='" + imgPath + '\'' +
                    ", goodName='" + goodName + '\'' +
                    ", price='" + price + '\'' +
                    ", goodSum='" + goodSum + '\'' +
                    '}';
        }
    }

}
