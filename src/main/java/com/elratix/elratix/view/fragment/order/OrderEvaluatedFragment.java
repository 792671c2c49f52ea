/*
 * Lists orders that are waiting for a review, which this tab loads as index 3, and routes row taps
 * to the detail, return request or comment screens. Setup, loading and the empty state follow the
 * same steps as the delivered tab. The difference is that hideRefresh also switches the load
 * layout to state 3. Each screen change posts a sticky event around jumpByCode, so the target
 * screen can read the event after it starts. Each row tap clears the shared reloadOnReturn flag
 * before leaving.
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
import com.elratix.elratix.model.entity.eventbus.order.OrderCommentEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderDetailEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderRequestReturnEvent;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.presenter.order.OrderListPresenter2;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.order.OrderActivity;
import com.elratix.elratix.view.adapter.order.OrderEvaluatedAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;

/**
 * 待评价订单列表
 */
public class OrderEvaluatedFragment extends OrderBaseFragment {

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout refreshLayout;

    private OrderListPresenter2 presenter;
    private OrderEvaluatedAdapter adapter;


    /**
     * Creates the tab with an empty arguments bundle.
     */
    public static OrderEvaluatedFragment restoreSavedState() {
        Bundle args = new Bundle();
        OrderEvaluatedFragment fg = new OrderEvaluatedFragment();
        fg.setArguments(args);
        return fg;
    }

    @Override
    protected void initViews() {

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

    @Override
    public void onResume() {
        super.onResume();

        // The cast needs the host to be OrderActivity.
        MyApplication.orderTabIndex = ((OrderActivity) getActivity()).orderViewpager.getCurrentItem() + "";
        // The flag is a static shared with the delivered tab, which also clears it, so a row tap
        // on either tab stops this reload.
        if (refreshLayout != null && MyApplication.orderTabIndex.equals("3") && MyApplication.reloadOnReturn) {
            refreshLayout.setRefreshing(true);
        }
    }

    /**
     * 获取数据列表 遍历显示
     *
     * @param res 数据
     */
    @Override
    public void showEvaluated(List<OrderEvaluatedRes> res) {
        getLoadLayout().setLayoutState(2);
        refreshLayout.setRefreshing(false);

        // A new adapter is built for each result, so the listener has to be set again every time.
        adapter = new OrderEvaluatedAdapter(R.layout.item_order_payment, res);
        recyclerView.setAdapter(adapter);

        //设置点击事件
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void hideRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // Unlike the delivered tab, every call here also moves the load layout to state 3, even
        // when the spinner was already off.
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void showEmpty() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // State 4 goes with the no-data view, which gets this tab's image and text here.
        getLoadLayout().setLayoutState(4);
        ((ImageView) getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_image)).setImageResource(R.mipmap.detail_car);
        ((TextView) getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_text)).setText("您还没有相关订单信息");
    }

    @Override
    public void onRetry() {
        // Retry reloads tab 3, the same as onRefresh.
        presenter.loadOrdersByTab(3);
    }

    @Override
    public void onLoadMoreComplete() {
        refreshLayout.setLoadingMore(false);
    }

    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {

        LogUtil.error("----------------" + view.getId());
        // Cleared before the switch, so unhandled views clear it too.
        MyApplication.reloadOnReturn = false;

        switch (view.getId()) {
            case R.id.item_order_shop_list_bg://跳转详情页
                OrderEvaluatedRes.DetailBeanBean detailBean1 = (OrderEvaluatedRes.DetailBeanBean) adapter.getData().get(position);
                ActivityLauncher.jumpByCode(activity, 1031, false);
                // Sends "4" where the delivered tab sends "1", together with this row's post id.
                EventBusHelper.postSticky(new OrderDetailEvent("4",detailBean1.getPostid(), "orderToDetailOrder"));
                break;
            case R.id.item_order_payment_ok://申请退货
                OrderEvaluatedRes data = (OrderEvaluatedRes) adapter.getData().get(position);
                // A value of "2" blocks the request with a toast, and any other value goes ahead.
                // getReturnproduct must not return null, because equals is called on its result.
                if (data.getReturnproduct().equals("2")){
                    ToastUtils.showShort("已过7天无理由退换期");
                }else {
                    ToastUtils.showShort("申请退货");
                    // Uses the post id of the first detail entry, so the order needs at least one
                    // detail entry or get(0) throws.
                    EventBusHelper.postSticky(new OrderRequestReturnEvent(data.getId(),((OrderEvaluatedRes.DetailBeanBean) data.getDetail().get(0)).getPostid(),"orderEvaluatedToRequest"));
                    ActivityLauncher.jumpByCode(activity, 1035, false);
                }


                //跳转申请页面
                break;
            case R.id.item_order_payment_cancel://去评价
                ToastUtils.showShort("建议");
                OrderEvaluatedRes evaluatedRes = (OrderEvaluatedRes) adapter.getData().get(position);
                // Both fields of the comment event receive the same post id; the event is posted
                // before screen 1034 opens.
                EventBusHelper.postSticky(new OrderCommentEvent(evaluatedRes.getpostId(),evaluatedRes.getpostId()));
                ActivityLauncher.jumpByCode(activity, 1034, false);
                //跳转评价界面
                break;
        }
        // The same return value as the delivered tab, for every view id.
        return false;

    }

    @Override
    public void onRefresh() {
        // Asks for tab 3, the same number onResume compares against orderTabIndex.
        presenter.loadOrdersByTab(3);
    }

    @Override
    public void onOrderChecked(OrderCheckRes checkRes, OrderPaymentInfoRes res) {

    }

    @Override
    public void onOrderReceived(OrderReceivedRes data) {

    }

    @Override
    protected int getLayoutId() {
        // Shares its layout with the delivered tab, so the same swipe layout and list ids are
        // found.
        return R.layout.fragment_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

}
