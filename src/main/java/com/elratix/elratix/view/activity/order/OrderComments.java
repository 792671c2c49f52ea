/*
 * Lists the evaluated entries of one order in a pull-to-refresh layout and sends row button taps
 * on to other screens. The order id arrives in a sticky OrderCommentsEvent. The first load, each
 * refresh and each retry pass that id to presenter.loadPendingReceiveOrders. The presenter answers
 * through showOrders, showEmptyState or onFinishRequested, and each of them turns the refresh
 * indicator off if it is on. A row tap posts a sticky event built from the tapped entry and
 * launches the next screen by a numeric code, so the new screen receives the event when it
 * registers.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.OrderCommentsView;
import com.elratix.elratix.presenter.order.OrderReceivePresenter;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.eventbus.order.OrderCommentEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderCommentsEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderDetailEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderRequestReturnEvent;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.order.OrderEvaluatedAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnLoadMoreListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderComments extends ToolbarBaseActivity implements OrderCommentsView
        , BaseRecyclerAdapter.OnItemChildClickListener
        , LoadLayoutListener
        , OnRefreshListener
        , OnLoadMoreListener {
    private OrderReceivePresenter presenter;

    /**
     * Null until OrderCommentsEvent arrives. onRefresh and onRetry pass whatever value
     * it holds at that moment.
     */
    String orderId;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private OrderEvaluatedAdapter adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_order);
    }

    @Override
    protected void initView() {
        setCenterTitle(" 评  价 ");
        presenter = new OrderReceivePresenter(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // The indicator is on before any data exists. Only the three presenter callbacks turn it
        // off.
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Load-more is switched off from the start; onLoadMore only turns it off again.
        swipeToLoadLayout.setLoadingMore(false);
        getLoadLayout().setOnLoadListener(this);
        // Only the layout manager is set here; the adapter is created per result in showOrders.
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderCommentsEvent event) {
        // Kept so that later refreshes and onRetry request the same order.
        orderId= event.getOrderid();
        // This is also the first load, because nothing else requests data before the id is known.
        presenter.loadPendingReceiveOrders(orderId);
    }

    @Override
    protected void initEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the sticky subscription does not outlive the activity.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onRefresh() {
        presenter.loadPendingReceiveOrders(orderId);
    }

    @Override
    public void showOrders(List<OrderEvaluatedRes> data) {
        swipeToLoadLayout.setRefreshing(false);
        // Each result replaces the adapter, and the child-click listener is attached again to the
        // new one.
        adapter = new OrderEvaluatedAdapter(R.layout.item_order_payment, data);
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from a launched screen turns
        // the indicator on again.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onCommentSuccess() {
        // Sets the same shared static flag that OrderCommentActivity sets on a successful submit.
        MyApplication.reloadOnReturn = true;
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void showEmptyState() {
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        // Passes state 3 to the load layout, where OrderCommentActivity uses states 1 and 2.
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void onFinishRequested() {
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        finish();
    }


    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter recyclerAdapter, View view, int position) {
        // Logs the id of the tapped child view before it is dispatched.
        LogUtil.error("----------------" + view.getId());
        switch (view.getId()) {
            case R.id.item_order_shop_list_bg: {
                List<OrderEvaluatedRes.DetailBeanBean> data = recyclerAdapter.getData();
                OrderEvaluatedRes.DetailBeanBean bean = data.get(position);
                // The launch happens before the post here, and after it in the other two cases;
                // sticky delivery makes both orders work, since the new activity registers later.
                ActivityLauncher.jumpByCode(this, 1031, false);
                EventBusHelper.postSticky(new OrderDetailEvent("4", bean.getPostid(), "orderToDetailOrder"));
            }
            break;
            case R.id.item_order_payment_ok: {
                //申请退货
                ToastUtils.showShort("申请退货");
                List<OrderEvaluatedRes> payments = recyclerAdapter.getData();
                OrderEvaluatedRes res = payments.get(position);
                // Only the first detail entry's postid is sent; get(0) throws
                // IndexOutOfBoundsException when the detail list is empty.
                EventBusHelper.postSticky(new OrderRequestReturnEvent(res.getId(), res.getDetail().get(0).getPostid(), "orderEvaluatedToRequest"));
                ActivityLauncher.jumpByCode(this, 1035, false);
            }
            break;
            case R.id.item_order_payment_cancel:
            {
                ToastUtils.showShort("建议");
                List<OrderEvaluatedRes> payments = recyclerAdapter.getData();
                OrderEvaluatedRes res = payments.get(position);
                // OrderCommentActivity.onEvent consumes this event; both constructor arguments
                // take the row's postId.
                EventBusHelper.postSticky(new OrderCommentEvent(res.getpostId(), res.getpostId()));
                ActivityLauncher.jumpByCode(this, 1034, false);
            }
            break;
        }
        return false;
    }

    @Override
    public void onLoadMore() {
        // Stops load-more right away, so a single request returns the whole list.
        swipeToLoadLayout.setLoadingMore(false);

    }

    @Override
    public void onRetry() {
        // Retries with the stored orderId, which is still null if no OrderCommentsEvent has
        // arrived.
        presenter.loadPendingReceiveOrders(orderId);
    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    protected void initListener() {

    }

}
