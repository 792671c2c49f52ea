/*
 * Order detail contract: the detail arrives as OrderDetailV1ResManager and is shown in one of
 * several states (delivery, receive, after-sale, evaluated). Other callbacks drive payment, the
 * pay time display, evaluation, reminders and the different ways the page can close.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.model.entity.res.order.OrderDetailV1ResManager;

import java.util.List;

public interface OrderDetailView extends BaseView{
    void hidePayTime();

    void showOrderDetail(OrderDetailV1ResManager data);

    void showDeliveryState(OrderDetailV1ResManager data);

    /**
     * Takes the order info as one string for a third-party payment.
     */
    void payByThirdParty(String orderInfo);

    /**
     * The label comes before the time.
     */
    void showPayTime(String label, String time);

    void closeOnError(String message);

    /**
     * Has the same signature as onEvaluateRequest; both take an order id string.
     */
    void onEvaluateRequestWithOrder(String orderId);

    void onEvaluateRequest(String orderId);

    void onCommentSubmitted(String orderId);

    void showReceiveState(OrderDetailV1ResManager data);

    void onDeliveryConfirmed(String orderNum);

    void showAfterSaleState(OrderDetailV1ResManager data);

    void showEvaluatedState(OrderDetailV1ResManager data);

    /**
     * Takes both the order id and the order number, in that order.
     */
    void remindDelivery(String orderId, String orderNum);

    /**
     * Order number, total price and pay type are all strings; argument order matters because the
     * types match.
     */
    void showPayCashDialog(String orderNum, String totalPrice, String payTypeId);

    void showEnrollInfo(List<CarPayRes.EnrollInfoBean> data);

    void closeOnDone();

    void finishAfterPay();

    void showMessage(String message);

    void finishWithFlag();

    void refreshOrder();

    void closeOnBack();
}
