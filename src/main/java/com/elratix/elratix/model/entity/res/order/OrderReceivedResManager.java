/*
 * Keeps its own ArrayList of OrderReceivedRes records; the constructor copies the elements in, so
 * adding or removing items in the caller's list afterwards leaves this one unchanged.
 */
package com.elratix.elratix.model.entity.res.order;

import java.util.ArrayList;
import java.util.List;

/**
 * 待收货状态
 */
public class OrderReceivedResManager  implements IOrderPaymentResManager {

    private List<OrderReceivedRes> mInfoResList = new ArrayList<>();

    public OrderReceivedResManager(List<OrderReceivedRes> infoResList) {
        mInfoResList.clear();
        mInfoResList.addAll(infoResList);
    }

}
