/*
 * Looks up order numbers by order id over a private copy of a list of OrderDeliveredRes records,
 * as an IOrderPaymentResManager.
 */
package com.elratix.elratix.model.entity.res.order;

import java.util.ArrayList;
import java.util.List;

public class OrderDeliveredResManager implements IOrderPaymentResManager {

    private List<OrderDeliveredRes> mInfoResList = new ArrayList<>();

    public OrderDeliveredResManager(List<OrderDeliveredRes> infoResList) {
        mInfoResList.clear();
        mInfoResList.addAll(infoResList);
    }

    /**
     * Returns the OrderNum of the first record whose Id equals orderID, or null when none match;
     * orderID must be non-null.
     */
    @Override
    public String getOrderNumByOrderIDd(String orderID) {
        for (OrderDeliveredRes infoRes : mInfoResList) {
            if (orderID.equals(infoRes.getId())) {
                return infoRes.getOrderNum();
            }
        }
        return null;
    }
}
