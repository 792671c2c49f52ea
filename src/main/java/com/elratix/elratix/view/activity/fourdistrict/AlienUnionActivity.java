/*
 * Shows a two-column grid of items loaded through AlienUnionPresenter, with pull-to-refresh but no
 * paging. initView creates the presenter, registers this activity as the refresh listener and
 * switches refreshing on. onRefresh is the only place here that asks the presenter to load.
 * showAlienUnion and loadAlienUnion are the view callbacks that end the refresh: the first shows
 * the new data and the second only stops the spinner.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.AlienUnionPresenter;
import com.elratix.elratix.contract.AlienUnionView;
import com.elratix.elratix.model.entity.res.four.AlienUnionManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.four.AlienUnionAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 * 异业联盟
 */
@Deprecated
public class AlienUnionActivity extends ToolbarBaseActivity implements AlienUnionView, BaseRecyclerAdapter.OnItemClickListener, OnRefreshListener2 {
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
    private AlienUnionPresenter presenter;
    /**
     * Adapter
     */
    private AlienUnionAdapter adapter;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_alien_union);
    }

    @Override
    protected void initView() {
        setCenterTitle("\u5f02\u4e1a\u8054\u76df");
        //初始化Presenter
        presenter = new AlienUnionPresenter(this);
        // Registered before refreshing is switched on, so this activity's onRefresh is the
        // listener in place when the first refresh starts.
        swipeToLoadLayout.setOnRefreshListener(this);
        //设置首次加载动画
        swipeToLoadLayout.setRefreshing(true);
        // Only pull-down refresh is used, so the whole list comes from one load and nothing is
        // appended at the bottom.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void onRefresh() {
        //执行加载逻辑
        presenter.loadAlienUnion();
    }

    @Override
    public void showAlienUnion(AlienUnionManager manager) {
        //设置adapter
        swipeToLoadLayout.setRefreshing(false);
        // Each result builds a new adapter and replaces the old one, so a refresh swaps out the
        // whole list instead of merging into it.
        adapter = new AlienUnionAdapter(R.layout.item_consume, manager.getAlienUnionBeanList());
        swipeTarget.setAdapter(adapter);
        // The click listener has to be set again on every new adapter; without it, clicks on a
        // refreshed list would do nothing.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void loadAlienUnion() {
        // Stops the spinner and leaves the current adapter alone, so whatever list was shown
        // before stays visible.
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * Chooses by index only: position 13 opens AlienUnionActivity_V2 and every other position
     * shows a short toast. If the loaded list changes order, a different item opens the new
     * screen.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
//        跳转到能够使用的界面
        if (position == 13) {
            ActivityLauncher.startActivity(this, AlienUnionActivity_V2.class);
        } else {
            ToastUtils.showShort("\u6682\u65f6\u8fd8\u6ca1\u6709\u5546\u5bb6\u5165\u9a7b");
        }
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Left empty; the presenter is created in initView instead.
     */
    @Override
    protected void initPresenter() {

    }
}
