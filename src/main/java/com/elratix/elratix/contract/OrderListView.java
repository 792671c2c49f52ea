/*
 * Order list contract: one display callback, per-order actions keyed by id, payment result and
 * cash-pay callbacks, and refresh or finish signals.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.eventbus.order.ExpressInfoEvent;
import com.elratix.elratix.model.entity.res.order.OrderAllRes;
import com.elratix.elratix.model.entity.res.order.OrderAllResManager;

import java.util.List;

/**
 * Shows orders and opens the follow-up screens for an order; orders are passed by id as a
 * string.
 */
public interface OrderListView extends BaseView {
    /**
     * The list arrives with an int actionType alongside it.
     */
    void showOrderList(List<OrderAllResManager.OrderAllBean> orderList, int actionType);

    void viewOrderDetailLatest(String orderId);

    void commentOrder(String orderId);

    void cancelOrder(String orderId);

    void onOrderSuccess(String orderId);

    void requestReturn(String orderId);

    /**
     * The order id comes with the order state.
     */
    void remindSeller(String orderId, String orderState);

    void showExpressInfo(ExpressInfoEvent data);

    void confirmSign(String orderId);

    void viewOrderDetail(String orderId);

    void viewOrderLogisticsDetail(String orderId);

    void viewOrderPendingDetail(String orderId);

    void confirmReceive(String orderId);

    void evaluateOrder(String orderId);

    void payWithThirdParty(String orderId);

    /**
     * Carries one order's detail beans with its activity name, the real pay amount as a string,
     * and two flags for whether cash or FFL payment is allowed.
     */
    void checkSingleDetail(List<OrderAllRes.DetailBean> detailBeanList, String activityName, boolean isActivityCommodity, String realPay, boolean canPayCash, boolean canPayFFL);

    /**
     * Reports a payment outcome as two strings, the order id first and then the result status.
     */
    void onPayResult(String orderId, String resultStatus);

    void hideLoading();

    void finishPage();

    void onPaySuccessRefresh();

    /**
     * Order id, real pay and pay type are all strings, so argument order matters.
     */
    void showPayCash(String orderId, String realPay, String payType);

    void onPayFailedRefresh();

    void showRefreshing();

    void confirmDelivered(String orderId);
}
