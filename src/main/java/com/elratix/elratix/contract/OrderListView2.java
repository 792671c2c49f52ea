package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderDeliveredRes;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.model.entity.res.order.OrderRequestReturnRes;

import java.util.List;

/**
 * One contract covers several order lists; payment, delivered and received each have their own
 * empty callback.
 */
public interface OrderListView2 extends BaseView {
    void showCheck(OrderCheckRes data, OrderPaymentInfoRes paymentInfo);

    /**
     * Takes a single received order, unlike showReceivedList, which takes a list.
     */
    void showReceived(OrderReceivedRes data);

    void onReceivedEmpty();

    void onCancel();

    void onClose();

    void onUpdate();

    /**
     * Three strings in a row; keep the argument order, because swapped values still compile.
     */
    void showOrderInfo(String orderNo, String type, String totalName);

    void showOrderError(String error);

    void loadOrders();

    void onLoadMore();

    void onRefresh();

    void showPayments(List<OrderPaymentInfoRes> data);

    void onPaymentEmpty();

    void showDelivered(List<OrderDeliveredRes> data);

    void onDeliveredEmpty();

    void showReceivedList(List<OrderReceivedRes> data);

    void showEvaluatedList(List<OrderEvaluatedRes> data);

    void showReturnList(List<OrderRequestReturnRes> data);

    void showMessage(String message);

    void onNetworkError();

    void onRetry();

    void onComplete();

    void onEmpty();
}
