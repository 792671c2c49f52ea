/*
 * Wraps a list of CarPayRes order records and exposes display strings for a payment screen. The
 * constructor keeps the first entry for single-value fields (freight, service fee, coupon, ticket
 * flag, enrollments), keeps the whole list for sums, and builds an AppCarPayRes from the same
 * list. Receiver, address, shop list, pay type and deduction are delegated to that AppCarPayRes.
 * Money results are returned as text prefixed with the character of code 165.
 */
package com.elratix.elratix.model.entity.res.car.pay;

import com.elratix.elratix.utils.StringUtils;

import java.util.List;

public class CarPayResManager {

    private CarPayRes carPayRes;
    private List<CarPayRes> carPayResList;

    /**
     * The list must hold at least one entry: data.get(0) on an empty list throws
     * IndexOutOfBoundsException. The list is shared, not copied, so later changes to it affect the
     * sums.
     */
    public CarPayResManager(List<CarPayRes> data) {
        carPayRes = data.get(0);
        carPayResList = data;
        payRes = new AppCarPayRes(data);
    }

    private AppCarPayRes payRes;

    public List<AppCarPayRes.OrderShopBean> getShopList() {
        return payRes.getShopList();
    }

    public String getReceiver() {
        return payRes.getReceiver();
    }

    public String getPhone() {
        return payRes.getPhone();
    }

    char symbol = (char) 165;

    public String getAddress() {
        return payRes.getAddress();
    }

    /**
     * Sums each entry's formatted getTotalMoney and skips empty ones. Totals "10" and "5.5" give
     * the symbol followed by "15.5", using plain double-to-string conversion with no rounding.
     */
    public String getAllPrice() {
        double asd = 0;
        for (int i = 0; i < carPayResList.size(); i++) {
            String totalMoney = carPayResList.get(i).getTotalMoney();
            if (StringUtils.isNotEmpty(totalMoney)) {
                asd += Double.valueOf(totalMoney);
            }
        }
        return String.valueOf(symbol) + asd;
    }

    /**
     * Same summing as getAllPrice, but over the raw totalproductmoney strings instead of the
     * formatted totals.
     */
    public String getPrice() {
        double asd = 0;
        for (int i = 0; i < carPayResList.size(); i++) {
            String totalMoney = carPayResList.get(i).getTotalproductmoney();
            if (StringUtils.isNotEmpty(totalMoney)) {
                asd += Double.valueOf(totalMoney);
            }
        }
        return String.valueOf(symbol) + asd;
    }

    /**
     * Only the first entry's freight, service fee and coupon are used here. Calling toString()
     * requires its freightprice and serverprice to be non-null. The condition tests the first
     * entry's coupon_price, and the coupon is subtracted only when it is not empty.
     */
    public String getPayAllPrice() {
        // Example: an AppCarPayRes total of 100, freight 10, service fee 5 and coupon 20 give
        // formatDecimal(95.0).
        if(StringUtils.isNotEmpty(carPayRes.getCoupon_price())){
            return symbol + StringUtils.formatDecimal(StringUtils.toDouble(payRes.getAllPrice())+StringUtils.toDouble(carPayRes.getFreightprice().toString())
                    +StringUtils.toDouble(carPayRes.getServerprice().toString())-Double.valueOf(carPayRes.getCoupon_price())) + "";
        }else{
            return symbol + StringUtils.formatDecimal(StringUtils.toDouble(payRes.getAllPrice())+StringUtils.toDouble(carPayRes.getFreightprice().toString())
                    +StringUtils.toDouble(carPayRes.getServerprice().toString())) + "";
        }


    }

    /**
     * Sums the coupons of all entries, unlike getPayAllPrice, and returns the bare double text
     * with no symbol. For example, "5" and "3" give "8.0".
     */
    public String getCouponPrice() {
        double couprice = 0;
        for (int i = 0; i < carPayResList.size(); i++) {
            if(StringUtils.isNotEmpty(carPayResList.get(i).getCoupon_price())) {
                couprice += Double.valueOf(carPayResList.get(i).getCoupon_price());
            }
        }
        return couprice + "";
    }

    public String getFreightprice() {
        String asd = carPayRes.getFreightprice().toString();
        return symbol + StringUtils.formatPriceText(asd);
    }

    public String getSevericeprice() {
        String asd = carPayRes.getServerprice().toString();
        return symbol + StringUtils.formatPriceText(asd);
    }

    /**
     * Adds only the first entry's freight and service fee, e.g. 10 + 5 = 15 passed to
     * formatDecimal. It is unrelated to the summing in getAllPrice.
     */
    public String getAllprice() {
        String asd = carPayRes.getFreightprice().toString();
        String asd2 = carPayRes.getServerprice().toString();
        return symbol + StringUtils.formatDecimal(StringUtils.toDouble(asd) + StringUtils.toDouble(asd2));
    }

    public String getPayDeduction() {
        return String.valueOf(symbol) + payRes.getPayDeduction();
    }

    public String getPayType() {
        return payRes.getPayType();
    }

    public String getOrderType() {
        return payRes.getOrderType();
    }

    public String getIsTicket() {
        return carPayRes.getIsTicket();
    }

    public List<CarPayRes.EnrollInfoBean> getEnrollInfo() {
        return carPayRes.getEnrollInfo();
    }
}
