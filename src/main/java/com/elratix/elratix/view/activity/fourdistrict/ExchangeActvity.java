/*
 * Shows the exchange entries in a vertical pull-to-refresh list with dividers, and opens a product
 * screen for the entry the user taps. initViews builds the presenter, registers this class for
 * refresh, turns the spinner on and disables load-more. onRefresh asks the presenter to load. The
 * presenter answers through showExchange with data or through loadExchange, and both stop the
 * spinner. A tap posts a sticky ProductTypeEvent and then jumps by code 1027.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.ExchangePresenter;
import com.elratix.elratix.contract.ExchangeView;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.four.ExchangeResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.four.ExchangeAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 * 优惠区界面
 */
public class ExchangeActvity extends ToolbarBaseActivity implements ExchangeView, BaseRecyclerAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Replaced on every showExchange call, so it stays null until the first result arrives.
     */
    private ExchangeAdapter adapter;

    /**
     * Created in initViews because initPresenter is empty, and onRefresh depends on it being set.
     */
    private ExchangePresenter presenter;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_four_exchange);
    }

    @Override
    protected void initViews() {
        setCenterTitle("优惠区");
        // The presenter is assigned before the refresh listener is registered, so any onRefresh
        // call finds it non-null.
        presenter = new ExchangePresenter(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        LogUtil.error("-----------");
        swipeToLoadLayout.setRefreshing(true);
        // Only pull-down refresh is used, and each load replaces the whole list rather than adding
        // pages.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeTarget.setLayoutManager(new LinearLayoutManager(ExchangeActvity.this, LinearLayoutManager.VERTICAL, false));
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void showExchange(ExchangeResManager exchangeResManager) {
        swipeToLoadLayout.setRefreshing(false);
        // Each result gets a new adapter over the returned list instead of updating the old one,
        // so the earlier adapter and its click listener are dropped.
        adapter = new ExchangeAdapter(R.layout.item_consume, exchangeResManager.getExchangeBeanList());
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void loadExchange() {
        // Stops the spinner without touching the list, so any earlier results stay on screen.
        swipeToLoadLayout.setRefreshing(false);
    }


    @Override
    public void onRefresh() {
        presenter.loadExchange();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseQuickAdapter, View view, int i) {
        // The adapter was built from getExchangeBeanList, so position i indexes an ExchangeBean in
        // that same list.
        ExchangeResManager.ExchangeBean bean = (ExchangeResManager.ExchangeBean) baseQuickAdapter.getData().get(i);
        // Key "areaadtype" with 2 as the last argument; RedemptionActivity sends the same key with
        // 3, and SpecialActivity sends "specialvenderid" with 4.
        EventBusHelper.postSticky(new ProductTypeEvent("areaadtype",bean.getTitle(),bean.getId(),2));
        // The event is posted before the jump, so it already exists when the screen opened for
        // code 1027 starts.
        ActivityLauncher.jumpByCode(ExchangeActvity.this,1027,false);
    }
}
