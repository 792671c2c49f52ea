/*
 * Builds the settlement event for buying one cart entry from the detail page. The constructor
 * scans the cart list for the first entry whose SKU id equals skuid, keeps that entry and wraps it
 * in a single SettlementGoodsBean. getEvent then reads area, points, fees and the total from the
 * kept entry and attaches the bean list. getEvent depends on the constructor having found a match.
 */
package com.elratix.elratix.model.entity.res.detialshopping;

import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.res.car.ShoppingCarRes;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DetialCarManager {
    private List<ShoppingCarRes> carResList;
    private List<SettlementEvent.SettlementGoodsBean> beanList;
    private ShoppingCarRes carRes;
    private SettlementEvent event;
    private String skuid;

    public DetialCarManager(List<ShoppingCarRes> carResList, String skuid) {
        beanList = new ArrayList<>();
        this.carResList = carResList;
        this.skuid = skuid;
        getProduct();
    }

    private void getProduct() {
        beanList.clear();

        for (ShoppingCarRes carRes : carResList) {
            // skuid must be non-null because equals is called on it; an entry with a null SKU id
            // simply does not match.
            if (skuid.equals(carRes.getProductSKU_Id())) {
                this.carRes = carRes;
                beanList.add(new SettlementEvent.SettlementGoodsBean(carRes.getImagepath()
                        , this.carRes.getName_ch()
                        , this.carRes.getGoodCode()
                        , this.carRes.getPrice() + ""
                        , this.carRes.getSelectedGoodsPrice()
                        , this.carRes.getAmount() + ""
                        , this.carRes.getMininum()
                        , this.carRes.getProductId()
                        , carRes.getIs_new()));
                // Returning at the first match keeps at most one bean, even if the cart lists the
                // SKU more than once.
                return;
            }
        }
    }

    public SettlementEvent getEvent() {
        String area = this.carRes.getArea();
        // Area "1" forces the point total to "0"; other areas use the entry's AllPoint as text.
        String allpoint = "1".equals(area) ? "0" : this.carRes.getAllPoint() + "";
        String servicefee = "0";
        String reservicefee = "0";
        // 服务费只在区域 3 计算
        if ("3".equals(area)) {
            servicefee = this.carRes.getServiceFee() + "";
            reservicefee = StringUtils.formatDouble(this.carRes.getRealServiceFee());
        }
        // The total is Amount times AllPrice parsed as a double. For example, 3 and "20.5" give
        // 61.5 before StringUtils.formatPrice formats it.
        event = new SettlementEvent("carToSettlement", area, allpoint, StringUtils.formatPrice(this.carRes.getAmount() * StringUtils.toDouble(this.carRes.getAllPrice())), this.carRes.getId(),
                servicefee, reservicefee);
        event.addAllGoodsBean(beanList);
        return event;
    }


}
