/*
 * Shows the evaluated orders for one order number and lets the user request a return on an item.
 * The order number arrives as a sticky OrderSuccessEvent after the activity registers with the
 * event bus. Every later reload (retry, refresh, load more) reuses that stored number through
 * EvaluatedOrderPresenter, which reports back through showOrderList, onLoadFailed or onNoItems.
 * Tapping an item's confirm view either refuses with a notice or posts a sticky
 * OrderRequestReturnEvent and opens the next screen.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.EvaluatedOrderView;
import com.elratix.elratix.presenter.order.EvaluatedOrderPresenter;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.eventbus.order.OrderRequestReturnEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderSuccessEvent;
import com.elratix.elratix.model.entity.res.order.OrderEvaluatedRes;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.order.EvaluatedOrderAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSuccess extends ToolbarBaseActivity implements EvaluatedOrderView, BaseRecyclerAdapter.OnItemChildClickListener, LoadLayoutListener, OnRefreshListener2 {

    /**
     * Set only by onEvent; a reload triggered before the sticky event arrives passes whatever it
     * holds, which is null at first.
     */
    String orderNum;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private EvaluatedOrderPresenter presenter;
    private EvaluatedOrderAdapter adapter;

    @Override
    protected void initViews() {
        this.setContentView(R.layout.fragment_order);

    }

    @Override
    protected void initPresenter() {
        // Registering here delivers any pending sticky OrderSuccessEvent to onEvent on the main
        // thread; onDestroy unregisters.
        EventBusHelper.register(this);

    }

    @Override
    protected void initData() {
        setCenterTitle("订单完成");
        presenter = new EvaluatedOrderPresenter(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Shows the refresh spinner at start and turns load-more off, so only pull-to-refresh and
        // retry reload the list.
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        getLoadLayout().setOnLoadListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onRetry() {
        presenter.loadEvaluatedOrders(orderNum);

    }


    @Override
    protected void initStatusBar() {

    }

    /**
     * Sticky, so an event posted before this activity opened is still delivered once it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderSuccessEvent event) {
        orderNum = event.getOrderNum();
        presenter.loadEvaluatedOrders(orderNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onRefreshStart() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadMore() {
        presenter.loadEvaluatedOrders(orderNum);
    }

    @Override
    public void showOrderList(List<OrderEvaluatedRes> evaluatedOrderRes) {
        // An empty result shows a no-data notice and closes the screen instead of showing an empty
        // list.
        if (evaluatedOrderRes.size() == 0) {
            ToastUtils.showShort("没有可申请售后的数据");
            finish();
        } else {
            swipeToLoadLayout.setRefreshing(false);
            // Each successful load builds a fresh adapter and replaces the old one, so the list
            // shows only the latest result.
            adapter = new EvaluatedOrderAdapter(R.layout.item_order_payment, evaluatedOrderRes);
            swipeTarget.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        swipeToLoadLayout.setRefreshing(true);
    }


    @Override
    public void onRefresh() {
        // Raises the app-wide reloadOnReturn flag on every pull-to-refresh before reloading the
        // same order number.
        MyApplication.reloadOnReturn = true;
        presenter.loadEvaluatedOrders(orderNum);
    }

    @Override
    public void onLoadFailed() {
        if (swipeToLoadLayout.a()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void onNoItems() {
        if (swipeToLoadLayout.a()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        ToastUtils.showShort("没有该订单没有可签收的商品");
        finish();
    }

    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter recyclerAdapter, View view, int position) {
        LogUtil.error("----------------" + view.getId());
        // Only the confirm view inside an item is handled; other child clicks fall through, and
        // the method returns false in every case.
        switch (view.getId()) {

            case R.id.item_order_payment_ok:
                OrderEvaluatedRes orderSuccessRes = (OrderEvaluatedRes) recyclerAdapter.getData().get(position);
                // A returnproduct value of "2" means the seven-day no-reason return period has
                // passed, and the method stops here; any other value starts a return request.
                if (orderSuccessRes.getReturnproduct().equals("2")) {
                    ToastUtils.showShort("已过7天无理由退换期");
                } else {
                    ToastUtils.showShort("申请退货");
                    // The event carries the order id, the post id of the first detail entry and
                    // the source tag. Posting it sticky before launching lets the opened screen
                    // pick it up once it registers.
                    EventBusHelper.postSticky(new OrderRequestReturnEvent(orderSuccessRes.getId(), orderSuccessRes.getDetail().get(0).getPostid(),
                            "orderEvaluatedToRequest"));
                    ActivityLauncher.jumpByCode(this, 1035, false);
                }
                break;


        }
        return false;
    }
}
