/*
 * Shows brands in a four-column grid loaded through BrandwallPresenter, with pull-to-refresh and
 * no paging. initView sets up the presenter, the refresh listener and the first refresh. onRefresh
 * asks the presenter to load, and showBrandWall or loadBrandWall end the refresh. Tapping a brand
 * posts a sticky ProductTypeEvent with that brand's title and id, then jumps with code 1027.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.BrandwallPresenter;
import com.elratix.elratix.contract.BrandWallView;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.four.BrandWallResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.four.BrandWallAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 * 品牌区
 */
public class BrandwallActivity extends ToolbarBaseActivity implements BrandWallView, BaseRecyclerAdapter.OnItemClickListener, OnRefreshListener2 {
    /**
     * 刷新布局
     */
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * 回收试图
     */
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    /**
     * Presenter
     */
    private BrandwallPresenter presenter;
    /**
     * Adapter
     */
    private BrandWallAdapter adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_four_brandwall);
    }

    @Override
    protected void initView() {
        setCenterTitle("\u54c1\u724c\u533a");
        //初始化Presenter
        presenter = new BrandwallPresenter(this);
        // Registered before refreshing is switched on, so this activity's onRefresh is in place
        // when the first refresh starts.
        swipeToLoadLayout.setOnRefreshListener(this);
        //设置首次加载动画
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // Four columns: for example, 10 brands fill two full rows and leave two items in the
        // third.
        swipeTarget.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    public void onRefresh() {
        //执行加载逻辑
        presenter.loadBrandWall();
    }

    @Override
    public void showBrandWall(BrandWallResManager manager) {
        //设置adapter
        swipeToLoadLayout.setRefreshing(false);
        // A new adapter replaces the old one on every result, so a refresh swaps out the whole
        // grid.
        adapter = new BrandWallAdapter(R.layout.item_brandwall, manager.getBrandWallBeanList());
        swipeTarget.setAdapter(adapter);
        // Set on each new adapter; otherwise taps on a refreshed grid would be ignored.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void loadBrandWall() {
        // Stops the spinner without changing the adapter, so the previous grid stays shown.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
        // The tapped item is read from the adapter's current data by position, so it always
        // matches what was drawn.
        BrandWallResManager.BrandWallBean brandWallBean = (BrandWallResManager.BrandWallBean) baseAdapter.getData().get(position);
        // Posted as sticky before the jump, so the screen opened with code 1027 receives the brand
        // when it registers. ConsumeActivity uses the same code with a different first argument.
        EventBusHelper.postSticky(new ProductTypeEvent("brandid", brandWallBean.getTitle(), brandWallBean.getId()));
        ActivityLauncher.jumpByCode(this, 1027, false);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initPresenter() {

    }
}
