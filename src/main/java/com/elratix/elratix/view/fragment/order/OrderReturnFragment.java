/*
 * Shows the after-sales request tab as a pull-to-refresh list loaded by OrderListPresenter2 for
 * tab 4. The presenter answers through showReturns, showEmpty or hideRefresh, which stop the
 * spinner and set load-layout state 2, 4 or 3. Load-more is switched off in initViews, even though
 * its listener is still registered. Each row offers two child clicks: one posts a sticky
 * OrderRequestReturnEvent and opens screen code 1035, the other posts a sticky OrderReturnEvent
 * and opens code 1055. Both clear MyApplication.reloadOnReturn, which onResume reads together with
 * the pager index.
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
import com.elratix.elratix.model.entity.eventbus.order.OrderRequestReturnEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderReturnEvent;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.model.entity.res.order.OrderRequestReturnRes;
import com.elratix.elratix.presenter.order.OrderListPresenter2;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.order.OrderActivity;
import com.elratix.elratix.view.adapter.order.ReturnRequestAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;

/**
 * 申请售后列表
 */
public class OrderReturnFragment extends OrderBaseFragment {

    /**
     * Rebuilt in showReturns, so it always wraps the latest list from the presenter.
     */
    private ReturnRequestAdapter adapter;

    private SwipeToLoadLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    public static OrderReturnFragment newInstance() {
        Bundle bundle = new Bundle();
        OrderReturnFragment paymentFragment = new OrderReturnFragment();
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

        // Created before any listener can fire, because onRefresh and onLoadMore call it.
        presenter = new OrderListPresenter2(this);
        getLoadLayout().setOnLoadListener(this);
        refreshLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
        refreshLayout.setOnRefreshListener(this);
        // The spinner runs until showReturns, showEmpty or hideRefresh stops it.
        refreshLayout.setRefreshing(true);
        // Load-more is off, yet the listener is still set; onLoadMore would send the same request
        // as onRefresh.
        refreshLayout.setLoadMoreEnabled(false);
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
        MyApplication.orderPagerIndex =  ""+(((OrderActivity) getActivity()).orderViewpager.getCurrentItem());
        // Index "4" is this tab's position. The spinner comes back only when this tab is shown and
        // reloadOnReturn is still true.
        if (refreshLayout != null && MyApplication.orderPagerIndex.equals("4") && MyApplication.reloadOnReturn){
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showEmpty() {
        // Checked first so that repeated empty results leave the spinner state alone.
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }

        getLoadLayout().setLayoutState(4);
        // The shared no-data view gets its image and message each time this state is shown.
        ImageView logoImage = getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_image);
        logoImage.setImageResource(R.mipmap.detail_car);
        TextView textView = getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_text);
        textView.setText("您还没有相关订单信息");
    }

    @Override
    public void showReturns(List<OrderRequestReturnRes> returnResList) {

        refreshLayout.setRefreshing(false);
        getLoadLayout().setLayoutState(2);
        // A new adapter replaces the old one on every result, so rows are never appended.
        adapter = new ReturnRequestAdapter(R.layout.item_order_payment, returnResList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void hideRefresh() {
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }

        // State 3 is the failure layout; the no-data view is not changed here.
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void onRefresh() {
        // Tab 4 matches the pager index checked in onResume.
        presenter.loadOrdersByTab(4);
    }


    @Override
    public void onLoadMoreComplete() {
        refreshLayout.setLoadingMore(false);
    }


    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter mAdapter, View childView, int position) {
        // Clearing reloadOnReturn stops onResume from restarting the spinner after the user leaves
        // for another screen.
        MyApplication.reloadOnReturn = false;
        switch (childView.getId()){
            case R.id.item_order_payment_cancel:

                ToastUtils.showShort("编辑");
                OrderRequestReturnRes request = (OrderRequestReturnRes) mAdapter.getData().get(position);

                // The request's type string goes through Integer.parseInt, so a non-numeric type
                // throws NumberFormatException before anything is posted.
                EventBusHelper.postSticky(new OrderRequestReturnEvent(Integer.parseInt(request.getType()),request.getReturnNumber()));

                ActivityLauncher.jumpByCode(activity, 1035, false);

                break;

            case R.id.item_order_payment_ok:

                OrderRequestReturnRes afterSalesRecord = (OrderRequestReturnRes) mAdapter.getData().get(position);
                // The event carries the return number together with the fixed value "5".
                EventBusHelper.postSticky(new OrderReturnEvent(afterSalesRecord.getReturnNumber(),"5"));
                ActivityLauncher.jumpByCode(activity, 1055, false);
                break;
        }
        // Every child click returns false.
        return false;
    }


    @Override
    public void onLoadMore() {
        // Same tab-4 request as onRefresh.
        presenter.loadOrdersByTab(4);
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
}
