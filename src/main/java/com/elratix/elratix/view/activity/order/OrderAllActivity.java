/*
 * Lists all of the user's orders with pull-to-refresh and load-more, and routes each button on an
 * order row to a follow-up action. OrderListPresenter does the loading and the decisions and calls
 * back through the OrderListView methods here, which either update the list or open another
 * screen. Data reaches those screens as sticky EventBus events posted just before or just after
 * ActivityLauncher.jumpByCode, so either order works. Payment goes to Alipay or WeChat through the
 * presenter, or to a balance-payment dialog whose password comes back as a sticky OrderAllEvent
 * handled by payCashOrder. The screen registers with EventBus in initPresenter and unregisters in
 * onDestroy.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.contract.OrderListView;
import com.elratix.elratix.model.entity.eventbus.WXPayEvent;
import com.elratix.elratix.model.entity.eventbus.order.ExpressInfoEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderAllEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderCommentEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderCommentsEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderCommodityEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderDetailEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderRequestReturnEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderSignEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderSuccessEvent;
import com.elratix.elratix.model.entity.eventbus.order.PaySuccessEvent;
import com.elratix.elratix.model.entity.res.order.OrderAllRes;
import com.elratix.elratix.model.entity.res.order.OrderAllResManager;
import com.elratix.elratix.presenter.order.OrderListPresenter;
import com.elratix.elratix.thirdlib.alipay.AlipayHelper;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.order.OrderAllAdapter;
import com.elratix.elratix.view.fragment.order.CashPaymentDialogFragment;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部订单页
 */
public class OrderAllActivity extends ToolbarBaseActivity implements OrderListView,
        AlipayHelper.PayCallback,
        BaseRecyclerAdapter.OnItemChildClickListener,
        OnRefreshListener,
        OnRefreshListener2 {

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Stays null until the first showOrderList call, which decides between creating it and
     * updating it.
     */
    private OrderAllAdapter adapter;
    private OrderListPresenter presenter;

    /**
     * Holds the last dialog opened by showPayCash.
     */
    private CashPaymentDialogFragment payDialog;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order_all);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reloadOnReturn is a global flag; when it is set, coming back to this screen starts a
        // refresh. onPayCanceled clears it when a pay dialog is closed without paying.
        if (MyApplication.reloadOnReturn) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    protected void initData() {
        setCenterTitle("全部订单");
        presenter = new OrderListPresenter(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);//上拉加载更多
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setOnRefreshListener(this);//刷新
        // Setting refreshing to true triggers onRefresh, so the first list load starts from
        // initData.
        swipeToLoadLayout.setRefreshing(true);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initPresenter() {
        EventBusHelper.register(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onLoadMore() {
        presenter.loadMoreOrders();
    }

    @Override
    public void onRefresh() {
        presenter.loadOrderList();
    }

    @Override
    public void showOrderList(List<OrderAllResManager.OrderAllBean> orderList, int action_type) {
        // Both indicators are stopped because the same callback answers both a refresh and a
        // load-more.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (adapter != null) {
            if (action_type == 0)
                adapter.getData().clear();
            adapter.addData(orderList);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new OrderAllAdapter(R.layout.item_order_payment, orderList);
            swipeTarget.setAdapter(adapter);
            // Child-view clicks on each row are sent to onItemChildClick.
            adapter.setOnItemChildClickListener(this);
        }
    }

    /*--------------------请留意@onEvent和OrderAllEvent的使用-----------------------*/

    @Override
    public void hideLoading() {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void finishPage() {
        onDetailLoaded();
    }

    @Override
    public void viewOrderDetailLatest(String orderId) {
        // OrderDetailEvent is posted after the launch here but before it in viewOrderDetail;
        // sticky delivery lets the detail screen receive it either way.
        ActivityLauncher.jumpByCode(this, 1031, false);
        EventBusHelper.postSticky(new OrderDetailEvent("1", orderId, "orderToDetailOrder"));
    }

    @Override
    public void showExpressInfo(ExpressInfoEvent event) {
        EventBusHelper.postSticky(event);
        ActivityLauncher.jumpByCode(this, 1033, false);
        ToastUtils.showShort("查看物流");
    }

    @Override
    public void commentOrder(String orderId) {
        EventBusHelper.postSticky(new OrderCommentEvent(orderId));
        ActivityLauncher.jumpByCode(this, 1034, false);
    }

    @Override
    public void cancelOrder(String orderId) {
        // The toast appears as soon as the request is made, not when the cancel has finished.
        presenter.cancelOrder(orderId);
        ToastUtils.showShort("取消订单");
    }

    @Override
    public void onOrderSuccess(String orderId) {
        EventBusHelper.postSticky(new OrderSuccessEvent(orderId));
        ActivityLauncher.jumpByCode(this, 3013, true);
    }

    @Override
    public void onPaySuccessRefresh() {
        // setRefreshing(true) fires onRefresh, so the list reloads and shows the order's new state
        // before the pay dialog is closed.
        swipeToLoadLayout.setRefreshing(true);//ONREFRESH
        DialogUtil.dismissPayDialog();
    }

    @Override
    public void onPayFailedRefresh() {
        swipeToLoadLayout.setRefreshing(true);//ONREFRESH
        DialogUtil.dismissOrderCommodityDialog();
    }

    @Override
    public void requestReturn(String orderId) {
        EventBusHelper.postSticky(new OrderRequestReturnEvent(orderId, "orderEvaluatedToRequest"));
        ActivityLauncher.jumpByCode(this, 1035, false);
    }

    @Override
    public void confirmSign(String orderId) {
        EventBusHelper.postSticky(new OrderSignEvent(orderId));
        ActivityLauncher.jumpByCode(this, 3010, true);
    }

    @Override
    public void checkSingleDetail(List<OrderAllRes.DetailBean> detailBeanList, String activityName, boolean isActivityCommodity, String realPay, boolean canPayCash, boolean canPayFFL) {
        //只有一款商品 使用弹出的dialog支付
        if (detailBeanList.size() <= 1) {
            showPayDialog(activityName, realPay, canPayCash, canPayFFL);
        }
    }

    /**
     * The listener runs when the dialog's confirm button is pressed. On the OrderCommodityEvent
     * path, activityName carries an order id and is passed where showPayCash passes its orderId.
     */
    private void showPayDialog(String activityName, String realPay, boolean isActivityCommodity, boolean canPayFFL) {
        DialogUtil.showPayDialog(this, realPay, isActivityCommodity, canPayFFL, new View.OnClickListener() {
            // Keeps the last password dialog opened by this listener.
            private CashPaymentDialogFragment dialogFragment;

            @Override
            public void onClick(View v) {
                //按弹窗中选中的支付方式处理
                switch (DialogUtil.selectedPayMethod) {
                    // selectedPayMethod is read when the button is clicked, not when the dialog
                    // opens. 0 requests Alipay and 1 requests WeChat Pay. 2 and 3 open the
                    // password dialog with "cashApp" or "cashFFL" under different tags. Any other
                    // value does nothing.
                    case 0:
                        presenter.requestAliPay(activityName);
                        break;
                    case 1:
                        presenter.requestWxPay(activityName);
                        break;
                    case 2:
                        dialogFragment = CashPaymentDialogFragment.newInstance(realPay, activityName, "payAll", "cashApp");
                        dialogFragment.show(getSupportFragmentManager(), "paycash");
                        break;
                    case 3:
                        dialogFragment = CashPaymentDialogFragment.newInstance(realPay, activityName, "payAll", "cashFFL");
                        dialogFragment.show(getSupportFragmentManager(), "payffl");
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderCommodityEvent event) {
        // The presenter works out the amount from the event's state and order id, and both flags
        // are passed as true. Unlike the OrderAllEvent handler, this one does not remove its
        // sticky event.
        showPayDialog(event.getOrderId(), presenter.getSelectPrice(event.getState(), event.getOrderId()), true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PaySuccessEvent successEvent) {
        DialogUtil.dismissPayDialog();
    }

    @Override
    public void remindSeller(String orderId, String orderState) {
        // The loading message is shown before the remind request goes to the presenter.
        showLoading("正在提醒....");
        presenter.remindShipment(orderId, orderState);
    }

    @Override
    public void viewOrderDetail(String orderId) {
        EventBusHelper.postSticky(new OrderDetailEvent("1", orderId, "orderToDetailOrder"));
        ActivityLauncher.jumpByCode(this, 1031, false);
    }

    @Override
    public void viewOrderLogisticsDetail(String orderId) {
        ActivityLauncher.jumpByCode(this, 1031, false);
        EventBusHelper.postSticky(new OrderDetailEvent("5", orderId, "orderToDetailOrder"));
    }

    @Override
    public void viewOrderPendingDetail(String orderId) {
        ActivityLauncher.jumpByCode(this, 1031, false);
        EventBusHelper.postSticky(new OrderDetailEvent("1", orderId, "orderToDetailOrder"));
    }

    @Override
    public void confirmReceive(String orderId) {
        EventBusHelper.postSticky(new OrderSignEvent(orderId));
        ActivityLauncher.jumpByCode(this, 3010, true);
    }

    @Override
    public void evaluateOrder(String orderId) {
        EventBusHelper.postSticky(new OrderCommentsEvent(orderId));
        ActivityLauncher.jumpByCode(this, 3012, false);
    }

    @Override
    public void payWithThirdParty(String orderId) {//第三方支付
        // The callback is set before pay is called, so the result of this payment goes to
        // onPayResult and onResult.
        AlipayHelper alipayHelper = AlipayHelper.getInstance(this);
        alipayHelper.setCallback(this);
        alipayHelper.pay(orderId);
    }

    @Override
    public void showPayCash(String orderId, String realPay, String payType) {
        payDialog = CashPaymentDialogFragment.newInstance(realPay, orderId, "payAll", payType);
        // Uses the same "paycash" tag as the balance-payment branch in showPayDialog.
        payDialog.show(getSupportFragmentManager(), "paycash");
    }

    @Override
    public void showRefreshing() {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void confirmDelivered(String orderId) {
        EventBusHelper.postSticky(new OrderRequestReturnEvent(orderId, "orderDelivered"));
        ActivityLauncher.jumpByCode(this, 1035, false);
    }

    @Override
    public void onPayResult(String orderId, String resultStatus) {
    }

    @Override
    public void onResult(String message) {

    }

    /**
     * 关闭支付弹窗：未发起支付，返回时不必刷新
     */
    public void onPayCanceled() {
        // With the flag cleared, the next onResume skips the automatic refresh.
        MyApplication.reloadOnReturn = false;
    }

    /**
     * itemChildView的点击事件响应
     */
    @Override
    public boolean onItemChildClick
    (BaseRecyclerAdapter
             baseAdapter, View childView, int position) {
        // The cancel button goes to the presenter's secondary action and the ok button to its
        // primary action, both by row position. A tap on the row's shop area passes that row's
        // status and order id on. Returning false is the result for every click.
        int i = childView.getId();
        if (i == R.id.item_order_payment_cancel) {
            presenter.handleSecondaryOrderAction(position);
        } else if (i == R.id.item_order_payment_ok) {
            presenter.handlePrimaryOrderAction(position);
        } else if (i == R.id.item_order_shop_list_bg) {
            OrderAllResManager.GoodsListBean goodsListBean =
                    (OrderAllResManager.GoodsListBean) baseAdapter.getData().get(position);
            presenter.dispatchStatusAction(goodsListBean.getStatue(), goodsListBean.getOrderId());
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initPresenter, so a destroyed screen no
        // longer receives events.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderAllEvent orderAllEvent) {
        // The sticky event is removed before it is handled, so a later registration does not
        // receive the same password and pay again.
        EventBusHelper.removeStickyEvent(orderAllEvent);
        payCashOrder(orderAllEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent wxPayEvent) {
        // Only this exact message starts a refresh; any other WeChat result is ignored here.
        if (wxPayEvent.getMsg().equals("微信支付成功")) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * 使用支付密码支付订单
     *
     * @param orderAllEvent 带支付密码的事件
     */
    private void payCashOrder(OrderAllEvent orderAllEvent) {

        // Calling equals on the constant keeps a null getFrom from throwing; events from any other
        // source are ignored.
        if ("payCash".equals(orderAllEvent.getFrom()))
            presenter.payWithCash(orderAllEvent.getOrderId(), orderAllEvent.getPassword(), orderAllEvent.getBalancePayType());
    }
}
