/*
 * Shows the list ReceivedOrderPresenter returns for one order id and lets the user open an entry's
 * detail, view its logistics, or confirm receipt. The id arrives in a sticky OrderSignEvent, and
 * that event, pull-to-refresh and retry all call loadReceivedOrders with it. The presenter answers
 * through OrderSignView: showOrderList replaces the adapter, onLoadFailed sets layout state 3, and
 * onNoSignableGoods closes the page. Row buttons reach onItemChildClick, which posts sticky events
 * for the next screen or asks in a confirm dialog before calling confirmReceipt.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.OrderSignView;
import com.elratix.elratix.presenter.order.ReceivedOrderPresenter;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.eventbus.order.ExpressInfoEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderDetailEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderSignEvent;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.order.OrderReceivedAdapter;
import com.elratix.elratix.view.widget.ConfirmDialog;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述
 *  待签收
 */
public class OrderSign extends ToolbarBaseActivity implements OrderSignView, BaseRecyclerAdapter.OnItemChildClickListener, LoadLayoutListener, OnRefreshListener, OnRefreshListener2 {

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private ReceivedOrderPresenter presenter;
    /**
     * Replaced, not refilled, on every showOrderList call.
     */
    private OrderReceivedAdapter adapter;
    /**
     * Set only by the sticky OrderSignEvent. Until that arrives it is null, and onRefresh and
     * onRetry pass it on unchanged.
     */
    String orderId;
    @Override
    protected void initViews() {
        setContentView(R.layout.fragment_order);
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Overridden with an empty body, so the base version's work is not done for this screen.
     */
    @Override
    protected void initStatusBar() {
    }

    @Override
    protected void initData() {
        this.setCenterTitle("确认收货");
        presenter = new ReceivedOrderPresenter(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // The refresh indicator starts on; showOrderList, onLoadFailed and onNoSignableGoods turn
        // it off.
        swipeToLoadLayout.setRefreshing(true);//下拉刷新
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setLoadingMore(false);
        // A retry from the load layout comes back through onRetry, which reloads with the stored
        // orderId.
        getLoadLayout().setOnLoadListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderSignEvent event) {
        // Stored so later refreshes and retries reload the same order.
        orderId=event.getOrderid();
        presenter.loadReceivedOrders(orderId);
    }
    @Override
    protected void initPresenter() {
        // With a sticky subscriber, registering delivers a pending OrderSignEvent at once, and
        // onEvent calls the presenter, so initData must have created it by then.
        EventBusHelper.register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onRefresh() {
        presenter.loadReceivedOrders(orderId);
    }

    @Override
    public void showOrderList(List<OrderReceivedRes> resList) {
        swipeToLoadLayout.setRefreshing(false);
        adapter = new OrderReceivedAdapter(R.layout.item_order_payment, resList);
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the indicator on at every resume, including the return from the detail or
        // logistics screen.
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * ConfirmDialog dialog确认收货弹窗
     * ExpressInfoEvent ex发布eventbus跳转到物流详情
     * OrderDetailEvent orderDetailEvent发布eventbus跳转到订单详情
     */
    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        LogUtil.error("----------------" + view.getId());
        OrderReceivedRes shopsres;
        ConfirmDialog dialog;
        switch (view.getId()) {
            case R.id.item_order_shop_list_bg://跳转到订单详情,当从待签收中点击订单时判断
                    OrderReceivedRes.DetailBean detailBean = (OrderReceivedRes.DetailBean) adapter.getData().get(position);
                    // The detail screen is launched first and the event posted after; because the
                    // event is sticky, the new screen still receives it when it registers.
                    ActivityLauncher.jumpByCode(this, 1031, false);//跳转到新页面不关闭当前页面
                    OrderDetailEvent orderDetailEvent = new OrderDetailEvent("3", detailBean.getPostid(), "orderToDetailOrder");
                    EventBusHelper.postSticky(orderDetailEvent);//发送新消息
                break;
            case R.id.item_order_payment_cancel://跳转到物流详情，查看物流信息时判断
                shopsres = (OrderReceivedRes) adapter.getData().get(position);
                ExpressInfoEvent ex = new ExpressInfoEvent();
                // Takes the image from the first detail entry, so an order whose detail list is
                // empty throws IndexOutOfBoundsException here.
                ex.setImagePath(shopsres.getDetail().get(0).getImgPath());
                ex.setCompanycode(shopsres.getKeyStr());
                ex.setCompanyname(shopsres.getName());
                ex.setNumber(shopsres.getLogisticNum());
                // The event is posted sticky before the launch, so the logistics screen finds it
                // whenever it registers.
                EventBusHelper.postSticky(ex);
                ActivityLauncher.jumpByCode(this, 1033, false);
                break;

            case R.id.item_order_payment_ok://点击判断收货
                // Declared final so the positive-button listener can still read it after this
                // method returns.
                final OrderReceivedRes receivedRes = (OrderReceivedRes) adapter.getData().get(position);
                dialog = new ConfirmDialog(this);
                dialog.setContent("是否确认收货");
                dialog.setTitleText("提示");
                dialog.setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismissDialog();
                    }
                });
                dialog.setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The call is handed to the presenter before the dialog closes; success
                        // comes back through onSignSuccess.
                        presenter.confirmReceipt(receivedRes.getId(), receivedRes.getOrderNum());
                        dialog.dismissDialog();
                    }
                });
                dialog.showDialog();
                break;

        }
        return false;
    }

    @Override
    public void onSignSuccess() {
        // Raises the shared reload flag, then turns this list's refresh indicator on again.
        MyApplication.reloadOnReturn = true;
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onLoadFailed() {

        // Checked first so that only a refresh in progress is stopped.
        if (swipeToLoadLayout.isRefreshing()) {

            swipeToLoadLayout.setRefreshing(false);

        }
        // Load layout state 3; onRetry is the way back from it.
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void onNoSignableGoods() {

        if (swipeToLoadLayout.isRefreshing()) {

            swipeToLoadLayout.setRefreshing(false);
        }
        ToastUtils.showShort("没有该订单没有可签收的商品");
        // The screen closes right after the toast, since there is nothing left to sign.
        this.finish();
    }

    @Override
    public void onLoadMoreFinished() {
       swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRetry() {
        // Same call as onRefresh; orderId is still null if no OrderSignEvent has arrived.
        presenter.loadReceivedOrders(orderId);
    }

    /**
     * Registered as the load-more listener but empty; setLoadingMore(false) in initData and
     * onLoadMoreFinished keeps that indicator off.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onLoadComplete() {
    }
    }
