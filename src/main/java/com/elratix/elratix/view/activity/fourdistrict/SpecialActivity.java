/*
 * Shows the special entries in a vertical pull-to-refresh list with dividers, each row using the
 * item_special layout, and opens a product screen for the entry the user taps. initViews builds
 * the presenter, registers this class for refresh, turns the spinner on and disables load-more.
 * onRefresh calls loadSpecial on the presenter, which answers through showSpecial with data or
 * through loadSpecial, and both stop the spinner. A tap posts a sticky ProductTypeEvent under the
 * key "specialvenderid" and then jumps by code 1027.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.SpecialPresenter;
import com.elratix.elratix.contract.SpecialView;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.four.SpecialResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.four.SpecialAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 * 特推区界面
 */
public class SpecialActivity extends ToolbarBaseActivity implements SpecialView, BaseRecyclerAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Replaced on every showSpecial call, so it stays null until the first result arrives.
     */
    private SpecialAdapter adapter;

    /**
     * Created in initViews because initPresenter is empty, and onRefresh depends on it being set.
     */
    private SpecialPresenter presenter;

    @Override
    protected void initPresenter() {

    }

    /**
     * Left empty, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_four_special);
    }

    @Override
    protected void initViews() {
        setCenterTitle("特推区");
        // The presenter is assigned before the refresh listener is registered, so any onRefresh
        // call finds it non-null.
        presenter = new SpecialPresenter(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setRefreshing(true);
        // Only pull-down refresh is used, and each load replaces the whole list rather than adding
        // pages.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeTarget.setLayoutManager(new LinearLayoutManager(SpecialActivity.this, LinearLayoutManager.VERTICAL, false));
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onRefresh() {
        presenter.loadSpecial();
    }

    @Override
    public void showSpecial(SpecialResManager resManager) {
        swipeToLoadLayout.setRefreshing(false);
        // Each result gets a new adapter over the returned list instead of updating the old one,
        // so the earlier adapter and its click listener are dropped.
        adapter = new SpecialAdapter(R.layout.item_special, resManager.getSpecialBeanList());
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void loadSpecial() {
        // Stops the spinner without touching the list, so any earlier entries stay on screen.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseQuickAdapter, View view, int i) {
        // The adapter was built from getSpecialBeanList, so position i indexes a SpecialBean in
        // that same list.
        SpecialResManager.SpecialBean specialBean = (SpecialResManager.SpecialBean) baseQuickAdapter.getData().get(i);
        // Unlike the other two areas, the key is "specialvenderid" rather than "areaadtype", and
        // the last argument is 4.
        EventBusHelper.postSticky(new ProductTypeEvent("specialvenderid",specialBean.getTitle(),specialBean.getId(),4));
        // The event is posted before the jump, so it already exists when the screen opened for
        // code 1027 starts.
        ActivityLauncher.jumpByCode(SpecialActivity.this,1027,false);
    }
}
