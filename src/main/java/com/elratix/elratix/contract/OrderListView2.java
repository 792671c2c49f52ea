/*
 * Second order list contract: separate list callbacks per order stage (payment info, delivered,
 * received, evaluated, returns), plus payment, cancel, cash dialog, refresh, load-more and error
 * signals.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderDeliveredRes;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.model.entity.res.order.OrderRequestReturnRes;

import java.util.List;

public interface OrderListView2 extends BaseView {
    /**
     * Gets a check result together with its payment info.
     */
    void onOrderChecked(OrderCheckRes data, OrderPaymentInfoRes paymentInfo);

    /**
     * Takes a single received order, unlike showReceived, which takes a list.
     */
    void onOrderReceived(OrderReceivedRes data);

    void showRefreshing();

    void showCancelSuccess();

    void dismissCashDialog();

    void refreshOrders();

    /**
     * Order id, buy money and type are all strings; keep this order.
     */
    void showCashPayment(String orderId, String buyMoney, String type);

    /**
     * Errors arrive as a message string; showMessage takes the same form.
     */
    void showError(String message);

    void onLoadMoreComplete();

    void onLoadMore();

    void onRefresh();

    /**
     * Each stage callback takes a list of its own response type.
     */
    void showPaymentInfo(List<OrderPaymentInfoRes> data);

    void onPaySuccess();

    void showDelivered(List<OrderDeliveredRes> data);

    void onPayFailure();

    void showReceived(List<OrderReceivedRes> data);

    void showEvaluated(List<OrderEvaluatedRes> data);

    void showReturns(List<OrderRequestReturnRes> data);

    void showMessage(String message);

    void hideRefresh();

    void onRetry();

    void showRefreshFinished();

    void showEmpty();
}
