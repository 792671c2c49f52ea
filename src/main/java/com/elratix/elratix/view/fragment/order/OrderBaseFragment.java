/*
 * Gives every order list tab a shared base that implements the list view contract, the refresh,
 * load-more and retry listeners and the load layout listener. Every callback here has an empty
 * body. A tab overrides only the callbacks it uses, such as showDelivered or showEvaluated, and
 * any other call from the presenter or the widgets does nothing. The class is abstract and
 * overrides none of BaseFragment's setup hooks such as getLayoutId, so each tab supplies those
 * itself.
 */
package com.elratix.elratix.view.fragment.order;

import com.elratix.elratix.model.entity.res.order.OrderDeliveredRes;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.model.entity.res.order.OrderRequestReturnRes;
import com.elratix.elratix.contract.OrderListView2;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;

import java.util.List;

public abstract class OrderBaseFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemChildClickListener, OnRefreshListener,
        OnRefreshListener2, LoadLayoutListener, OrderListView2 {

    /**
     * Empty by default: a tab that keeps this version ignores the end of a refresh unless it
     * handles that in hideRefresh or showEmpty.
     */
    @Override
    public void showRefreshFinished() {

    }

    /**
     * 订单列表－没数据
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void onLoadMoreComplete() {

    }

    @Override
    public void onPayFailure() {

    }

    @Override
    public void onPaySuccess() {

    }

    /**
     * Does nothing unless a tab overrides it; neither tab shown here does, so a cash payment
     * request reaching them is dropped.
     */
    @Override
    public void showCashPayment(String orderId, String buyMoney, String type) {

    }

    @Override
    public void showCancelSuccess() {

    }

    @Override
    public void dismissCashDialog() {

    }

    /**
     * Each list result has its own callback, and a tab overrides only the one that matches its own
     * list.
     */
    @Override
    public void showPaymentInfo(List<OrderPaymentInfoRes> res) {

    }

    @Override
    public void showDelivered(List<OrderDeliveredRes> res) {

    }

    @Override
    public void showEvaluated(List<OrderEvaluatedRes> res) {

    }

    @Override
    public void showReturns(List<OrderRequestReturnRes> res) {

    }

    @Override
    public void showReceived(List<OrderReceivedRes> res) {

    }

    /**
     * 隐藏刷新
     */
    @Override
    public void hideRefresh() {

    }

    /**
     * 错误信息
     */
    @Override
    public void showError(String message) {

    }

    /**
     * Left empty, so a tab that does not override it ignores a tap on the load layout's retry.
     */
    @Override
    public void onRetry() {

    }

    /**
     * Empty by default, so a load-more gesture fetches nothing unless a tab overrides this.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void refreshOrders() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showRefreshing() {

    }

    /**
     * Both tabs shown here override this again with an empty body.
     */
    @Override
    public void onOrderReceived(OrderReceivedRes res) {

    }
}
