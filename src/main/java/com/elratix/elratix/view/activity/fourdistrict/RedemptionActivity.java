/*
 * Shows the redemption entries in a vertical pull-to-refresh list with dividers, and opens a
 * product screen for the entry the user taps. initViews builds the presenter, registers this class
 * for refresh, turns the spinner on and disables load-more. onRefresh asks the presenter for
 * redemptions. The presenter answers through showRedemptions with data or through loadRedemptions,
 * and both stop the spinner. A tap posts a sticky ProductTypeEvent with area value 3 and then
 * jumps by code 1027.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.RedemptionPresenter;
import com.elratix.elratix.contract.RedemptionView;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.four.RedemptionResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.four.RedemptionAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 * 兑换区界面
 */
@Deprecated
public class RedemptionActivity extends ToolbarBaseActivity implements RedemptionView, BaseRecyclerAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Replaced on every showRedemptions call, so it stays null until the first result arrives.
     */
    private RedemptionAdapter adapter;

    /**
     * Created in initViews because initPresenter is empty, and onRefresh depends on it being set.
     */
    private RedemptionPresenter presenter;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_four_redemption);
    }

    @Override
    protected void initViews() {
        setCenterTitle("兑换区");
        // The presenter is assigned before the refresh listener is registered, so any onRefresh
        // call finds it non-null.
        presenter = new RedemptionPresenter(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        LogUtil.error("-----------");
        swipeToLoadLayout.setRefreshing(true);
        // Only pull-down refresh is used, and each load replaces the whole list rather than adding
        // pages.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeTarget.setLayoutManager(new LinearLayoutManager(RedemptionActivity.this, LinearLayoutManager.VERTICAL, false));
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onRefresh() {
        presenter.loadRedemptions();
    }

    @Override
    public void showRedemptions(RedemptionResManager resManager) {
        swipeToLoadLayout.setRefreshing(false);
        // Each result gets a new adapter over the returned list instead of updating the old one,
        // so the earlier adapter and its click listener are dropped.
        adapter = new RedemptionAdapter(R.layout.item_consume, resManager.getRedemptionBeanList());
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void loadRedemptions() {
        // Stops the spinner without touching the list, so any earlier entries stay on screen.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseQuickAdapter, View view, int i) {
        // The adapter was built from getRedemptionBeanList, so position i indexes a RedemptionBean
        // in that same list.
        RedemptionResManager.RedemptionBean resManager = (RedemptionResManager.RedemptionBean) baseQuickAdapter.getData().get(i);
        // Same key as ExchangeActvity, but the last argument is 3 instead of 2.
        EventBusHelper.postSticky(new ProductTypeEvent("areaadtype",resManager.getTitle(),resManager.getId(),3));
        // The event is posted before the jump, so it already exists when the screen opened for
        // code 1027 starts.
        ActivityLauncher.jumpByCode(RedemptionActivity.this,1027,false);
    }
}
