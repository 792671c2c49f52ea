/*
 * Lists orders that are waiting for delivery, which this tab loads as index 1, and handles taps on
 * each row. initViews wires up the presenter, the load layout's retry listener and the swipe
 * layout, and shows the list as refreshing. Refresh and retry ask the presenter for tab 1. The
 * presenter answers through showDelivered, showEmpty, showError or hideRefresh. Each tap on a row
 * sets the shared reloadOnReturn flag to false, so onResume does not set the list refreshing again
 * when the user comes back.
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
import com.elratix.elratix.model.entity.eventbus.order.OrderDetailEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderRequestReturnEvent;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderDeliveredRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.presenter.order.OrderListPresenter2;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.order.OrderActivity;
import com.elratix.elratix.view.adapter.order.OrderDeliveredAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

/**
 * 待收货列表
 */
public class OrderDeliveredFragment extends OrderBaseFragment {

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout refreshLayout;

    private OrderListPresenter2 presenter;
    private OrderDeliveredAdapter adapter;

    /**
     * Creates the tab with an empty arguments bundle.
     */
    public static OrderDeliveredFragment restoreSavedState() {
        Bundle args = new Bundle();
        OrderDeliveredFragment fg = new OrderDeliveredFragment();
        fg.setArguments(args);
        return fg;
    }

    @Override
    protected void initViews() {

        // Created first, because onRefresh and onRetry call it once the listeners below are set.
        presenter = new OrderListPresenter2(this);

        getLoadLayout().setOnLoadListener(this);

        refreshLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
        refreshLayout.setOnRefreshListener(this);
        // Shows the refreshing state as soon as the views exist.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnLoadMoreListener(this);

        recyclerView = (RecyclerView) findView(R.id.swipe_target);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 获取数据列表 遍历显示
     *
     * @param res 数据
     */
    @Override
    public void showDelivered(List<OrderDeliveredRes> res) {
        // Moves the load layout to the state this tab uses for data that has loaded; showEmpty
        // uses 4 together with the no-data view.
        getLoadLayout().setLayoutState(2);
        refreshLayout.setRefreshing(false);

        // A new adapter is built for each result, so the child click listener below has to be set
        // again every time.
        adapter = new OrderDeliveredAdapter(R.layout.item_order_payment, res);
        recyclerView.setAdapter(adapter);

        //设置点击事件
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Saves the pager's current page as a string in a shared static field, for example "1"
        // when this tab is showing. The cast needs the host to be OrderActivity, or it throws
        // ClassCastException.
        MyApplication.orderTabIndex = ((OrderActivity) getActivity()).orderViewpager.getCurrentItem() + "";
        // Refreshes on return only while this tab is showing and reloadOnReturn is still set.
        if (refreshLayout != null && MyApplication.orderTabIndex.equals("1") && MyApplication.reloadOnReturn) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideRefresh() {
        // Only turns off a spinner that is actually running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showEmpty() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Also fills the no-data view with this tab's image and text.
        getLoadLayout().setLayoutState(4);
        ((ImageView) getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_image)).setImageResource(R.mipmap.detail_car);
        ((TextView) getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_text)).setText("您还没有相关订单信息");
    }

    @Override
    public void onRetry() {
        // Retry reloads the same tab index as onRefresh.
        presenter.loadOrdersByTab(1);
    }

    @Override
    public void onLoadMoreComplete() {
        // Only clears the load-more indicator; onLoadMore is not overridden, so no further page is
        // fetched.
        refreshLayout.setLoadingMore(false);
    }


    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        LogUtil.error("----------------" + view.getId());

        // Cleared before the switch, so the flag is also cleared for taps on views that no case
        // below handles.
        MyApplication.reloadOnReturn = false;
        switch (view.getId()) {
            case R.id.item_order_shop_list_bg:
                OrderDeliveredRes.DetailBean detailBean1 = (OrderDeliveredRes.DetailBean) adapter.getData().get(position);
                // Launches the detail screen first, then posts a sticky event with "1" and the
                // order id; sticky delivery lets the detail screen read the event after it starts.
                ActivityLauncher.jumpByCode(activity, 1031, false);
                EventBusHelper.postSticky(new OrderDetailEvent("1",detailBean1.getOrderId(), "orderToDetailOrder"));
                break;
            //提醒发货
            case R.id.item_order_payment_ok:
                OrderDeliveredRes data = (OrderDeliveredRes) adapter.getData().get(position);
                // Sends the order number and the vendor id to the presenter.
                presenter.remindShipment(data.getOrderNum(), data.getVendorid());
                break;
            case R.id.item_order_payment_cancel:
                OrderDeliveredRes dataa = (OrderDeliveredRes) adapter.getData().get(position);
                // This case posts the event before launching screen 1035, the reverse of the
                // detail case; both depend on sticky delivery.
                EventBusHelper.postSticky(new OrderRequestReturnEvent(dataa.getId(),"orderDelivered"));
                ActivityLauncher.jumpByCode(activity, 1035, false);
                break;
        }
        return false;

    }

    @Override
    public void onRefresh() {
        // Asks for tab index 1, the same number onResume checks against orderTabIndex.
        presenter.loadOrdersByTab(1);
    }

    /**
     * 订单列表－错误信息
     *
     * @param message 错误信息
     */
    @Override
    public void showError(String message) {
        // Only shows a toast; turning off the spinner is left to hideRefresh or showEmpty.
        ToastUtils.showShort(message);
    }

    @Override
    public void onOrderChecked(OrderCheckRes checkRes, OrderPaymentInfoRes res) {

    }

    @Override
    public void onOrderReceived(OrderReceivedRes data) {

    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the evaluated tab, so both look up the same view ids.
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

}
