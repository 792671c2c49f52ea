package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.model.entity.res.order.OrderDetailV1ResManager;

import java.util.List;

/**
 * Most callbacks take the whole OrderDetailV1ResManager, leaving each to read the part it needs.
 */
public interface OrderDetailView extends BaseView{
    void loadOrderDetail();

    void showOrderDetail(OrderDetailV1ResManager data);

    void showOrderStatus(OrderDetailV1ResManager data);

    void showOrderNo(String orderNo);

    /**
     * Countdown text comes with a separate hidden countdown string.
     */
    void showCountdown(String countdown, String hiddenCountdown);

    void showReceiver(String receiver);

    void showPhone(String phone);

    void showAddress(String address);

    void showRemark(String remark);

    void showOrderAmount(OrderDetailV1ResManager data);

    void showCreateTime(String time);

    void showProducts(OrderDetailV1ResManager data);

    void showPayment(OrderDetailV1ResManager data);

    void showPayInfo(String label, String value);

    /**
     * Company, number and code are all strings; argument order matters because the types match.
     */
    void showDeliverInfo(String company, String no, String code);

    void showEnrollInfo(List<CarPayRes.EnrollInfoBean> data);

    void onCancelSuccess();

    void onConfirmSuccess();

    void showMessage(String message);

    void onRefresh();

    void onLoadFailed();

    void onEmpty();
}
