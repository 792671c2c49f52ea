/*
 * Shows the tab of orders awaiting receipt as a pull-to-refresh list fed by OrderListPresenter2.
 * The presenter answers through showReceived, showEmpty or hideRefresh; each stops the spinner and
 * sets a load-layout state, and showReceived builds a fresh adapter over the list it is given.
 * Refresh and load-more both ask the presenter for tab 2. Child clicks in a row can open the
 * express-tracking screen with a sticky event, confirm receipt after a dialog, or open order
 * details. It shares MyApplication.orderPagerIndex and reloadOnReturn with the other order tabs.
 */
package com.elratix.elratix.view.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.eventbus.order.ExpressInfoEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderDetailEvent;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.presenter.order.OrderListPresenter2;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.order.OrderActivity;
import com.elratix.elratix.view.adapter.order.OrderReceivedAdapter;
import com.elratix.elratix.view.widget.ConfirmDialog;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;

/**
 * 待收货
 */
public class OrderReceivedFragment extends OrderBaseFragment {

    /**
     * Replaced on every showReceived call, so it always holds the most recently delivered list.
     */
    private OrderReceivedAdapter adapter;

    private SwipeToLoadLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * The bundle is empty; the fragment reads no arguments.
     */
    public static OrderReceivedFragment newInstance() {
        Bundle bundle = new Bundle();
        OrderReceivedFragment paymentFragment = new OrderReceivedFragment();
        paymentFragment.setArguments(bundle);
        return paymentFragment;
    }

    private OrderListPresenter2 presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initViews() {

        // The presenter gets this fragment as its view, so its results come back through the show
        // and hide callbacks below. onRefresh and onLoadMore depend on it being set here.
        presenter = new OrderListPresenter2(this);

        // The load layout reports reload requests to this fragment, just as the swipe layout does
        // below.
        getLoadLayout().setOnLoadListener(this);
        refreshLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
        refreshLayout.setOnRefreshListener(this);
        // The spinner starts before any data arrives. It is stopped in showReceived, showEmpty or
        // hideRefresh, whichever the presenter reports.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = (RecyclerView) findView(R.id.swipe_target);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The current pager index is stored as a string. The spinner is shown again only when this
        // tab (index 2) is the visible page and reloadOnReturn is still true.
        MyApplication.orderPagerIndex =  ""+(((OrderActivity) getActivity()).orderViewpager.getCurrentItem());
        // refreshLayout is only assigned in initViews, so the null check covers an onResume that
        // runs before it.
        if (refreshLayout != null && MyApplication.orderPagerIndex.equals("2") && MyApplication.reloadOnReturn){
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showReceived(List<OrderReceivedRes> orders) {
        // Layout state 2 is used for content, 3 for load failure and 4 for an empty list, matching
        // showEmpty and hideRefresh.
        getLoadLayout().setLayoutState(2);
        refreshLayout.setRefreshing(false);
        // A new adapter is built on each result, so a load-more call replaces the shown rows with
        // whatever list the presenter returns instead of appending to them.
        adapter = new OrderReceivedAdapter(R.layout.item_order_payment, orders);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showEmpty() {

        // Stopping the spinner only when it runs makes showEmpty harmless to call more than once.
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }

        getLoadLayout().setLayoutState(4);
        // The image and text are set on the load layout's shared no-data view each time the empty
        // state is shown.
        ImageView logoImage = getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_image);
        logoImage.setImageResource(R.mipmap.detail_car);
        TextView textView = getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_text);
        textView.setText("您还没有相关订单信息");
    }

    @Override
    public void hideRefresh() {

        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }

        // Unlike showEmpty, the failure state keeps the default no-data view content.
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void showRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Tab 2 is the same index that onResume compares against the pager position.
        presenter.loadOrdersByTab(2);
    }

    @Override
    public void onLoadMore() {
        // Load-more sends the same tab-2 request as onRefresh.
        presenter.loadOrdersByTab(2);
    }

    @Override
    public void onLoadMoreComplete() {
        // Stops only the load-more footer; the pull spinner is handled by the show and hide
        // callbacks.
        refreshLayout.setLoadingMore(false);
    }

    /**
     * This tab takes no action on these two presenter callbacks.
     */
    @Override
    public void onOrderChecked(OrderCheckRes check, OrderPaymentInfoRes info) {

    }

    @Override
    public void onOrderReceived(OrderReceivedRes res) {

    }

    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter adapter, View childView, int position) {
        // Logs the id of the clicked child view before dispatching on it.
        LogUtil.error("----------------"+childView.getId());
        // Any child click clears reloadOnReturn, so from then on onResume no longer restarts the
        // spinner on any tab.
        MyApplication.reloadOnReturn = false;
        switch (childView.getId()){
            case R.id.item_order_payment_cancel:
                // The row is taken from the adapter passed to this callback, at the clicked
                // position.
                OrderReceivedRes expressInforReq = (OrderReceivedRes) adapter.getData().get(position);

                ExpressInfoEvent expressEvent = new ExpressInfoEvent();
                expressEvent.setImagePath(expressInforReq.getDetail().get(0).getImgPath());
                expressEvent.setCompanycode(expressInforReq.getKeyStr());
                expressEvent.setCompanyname(expressInforReq.getName());
                expressEvent.setNumber(expressInforReq.getLogisticNum());
                // Posted as sticky before the launch so the screen opened with code 1033 can still
                // receive the event after it subscribes.
                EventBusHelper.postSticky(expressEvent);
                ActivityLauncher.jumpByCode(activity, 1033, false);
                break;
            case R.id.item_order_payment_ok:
                final OrderReceivedRes res = (OrderReceivedRes) adapter.getData().get(position);
                // confirmReceipt runs only from the positive button; both buttons close the
                // dialog.
                final ConfirmDialog dialog = new ConfirmDialog(getActivity());
                dialog.setMessage("是否确认收货");
                dialog.setTitle("提示");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order is identified to the presenter by both its id and its order
                        // number.
                        presenter.confirmReceipt(res.getId(),res.getOrderNum());
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.item_order_shop_list_bg:
                OrderReceivedRes.DetailBean orderReceivedRes = (OrderReceivedRes.DetailBean) adapter.getData().get(position);
                ActivityLauncher.jumpByCode(activity, 1031, false);
                // Sent as sticky after the launch, so it remains available to the detail screen
                // opened with code 1031.
                EventBusHelper.postSticky(new OrderDetailEvent("3",orderReceivedRes.getPostid(),"orderToDetailOrder"));
                break;
        }
        // Returns false for every child click.
        return false;
    }
}
