package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.order.requestreturn.v3.ReturnOrderManagerV3;

/**
 * Orders, detail and status callbacks all receive the same ReturnOrderManagerV3 type.
 */
public interface ReturnOrderView extends BaseView {
    void showReturnOrders(ReturnOrderManagerV3 data);

    void showReturnDetail(ReturnOrderManagerV3 data);

    void showReturnStatus(ReturnOrderManagerV3 data);

    void onReturnEmpty();

    void onLoadMore();

    void onRefresh();

    void loadReturnOrders();

    void onLoadComplete();

    void onReturnFailed();

    void showMessage(String message);
}
