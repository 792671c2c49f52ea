package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.eventbus.order.ExpressInfoEvent;
import com.elratix.elratix.model.entity.res.order.OrderAllRes;
import com.elratix.elratix.model.entity.res.order.OrderAllResManager;

import java.util.List;

/**
 * Shows orders plus many single-field setters; every field except the lists is passed as a display
 * string.
 */
public interface OrderListView extends BaseView {
    void showOrders(List<OrderAllResManager.OrderAllBean> data, int status);

    void showTotal(String total);

    void showCode(String code);

    void showDeliver(String deliver);

    void showCount(String count);

    void showStatus(String status);

    /**
     * The action label comes with a separate hidden value.
     */
    void showAction(String action, String hidden);

    void showExpressInfo(ExpressInfoEvent data);

    void showSubmitTime(String submitTime);

    void showTracking(String tracking);

    void showRemark(String remark);

    void showReceiver(String receiver);

    void showPhone(String phone);

    void showAddress(String address);

    void showTime(String time);

    /**
     * Three booleans in a row: keep the argument order exactly, as the compiler cannot catch
     * swapped flags.
     */
    void showOrderDetails(List<OrderAllRes.DetailBean> orderList, String typeFilter, boolean isResend, String label, boolean flag, boolean otherFlag);

    void showOrderInfo(String orderNo, String orderTypeName);

    void loadOrders();

    void onLoadMoreComplete();

    void onRefreshComplete();

    void showOrderDetail(String orderno, String numberName, String count);

    void onEmpty();

    void onRetry();

    void showMessage(String message);
}
