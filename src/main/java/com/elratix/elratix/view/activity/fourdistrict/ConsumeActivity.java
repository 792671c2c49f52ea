/*
 * Shows a vertical list of consumption areas with dividers and a footer, loaded through
 * ConsumePresenter with pull-to-refresh. Each result replaces the adapter and the scroll listener.
 * The scroll listener shows a back-to-top button when scrolling stops away from the first item and
 * hides it while dragging. Tapping the button scrolls back to the top. Tapping an item posts a
 * sticky ProductTypeEvent for that area and jumps with code 1027.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.ConsumePresenter;
import com.elratix.elratix.contract.ConsumeView;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.four.ConsumeResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.RecyclerViewHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.four.ConsumeAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 * 消费区
 */
public class ConsumeActivity extends ToolbarBaseActivity implements ConsumeView, BaseRecyclerAdapter.OnItemClickListener, OnRefreshListener2 {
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
    private ConsumePresenter presenter;
    /**
     * Adapter
     */
    private ConsumeAdapter adapter;
    /**
     * 当前列表滚动监听
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Starts in whatever visibility the layout gives it; after that, only the scroll listener and
     * onViewClicked change it.
     */
    @BindView(R.id.four_consume_fab_up_slide)
    FloatingActionButton fourConsumeFabUpSlide;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_four_consume);
    }

    @Override
    protected void initView() {
        setCenterTitle("\u6d88\u8d39\u533a");
        //初始化Presenter
        presenter = new ConsumePresenter(this);
        // Registered before refreshing is switched on, so onRefresh is the listener in place when
        // the first refresh starts.
        swipeToLoadLayout.setOnRefreshListener(this);
        //设置首次加载动画
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a divider between rows. It goes on the RecyclerView itself, so it stays through
        // adapter swaps.
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void onRefresh() {
        //执行加载逻辑
        presenter.loadConsume();
    }

    @Override
    public void showConsume(ConsumeResManager manager) {
        //设置adapter
        swipeToLoadLayout.setRefreshing(false);
        // A fresh adapter is built for each result, so a refresh replaces the list and its footer.
        adapter = new ConsumeAdapter(R.layout.item_consume, manager.getConsumeBeanList());
        //添加底部提示
        adapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.bottom_foot_layout,null));
        swipeTarget.setAdapter(adapter);
        // The click listener is set on each new adapter; without it, taps on a refreshed list
        // would do nothing.
        adapter.setOnItemClickListener(this);
        // showConsume runs on every refresh. The old scroll listener is removed first, so
        // listeners do not pile up and handle each scroll more than once.
        if (scrollListener != null) {
            swipeTarget.removeOnScrollListener(scrollListener);
        }
        // The assignment inside the call keeps a reference to the new listener, so the next
        // refresh can remove it.
        swipeTarget.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // For example, if scrolling stops with item 5 first on screen, the button becomes
                // visible. If it stops at item 0, the button is hidden. Starting a drag always
                // hides it, and the settling state leaves it unchanged.
                int firstVisiableItem = mLinearLayoutManager.findFirstVisibleItemPosition();

                // 回到顶部按钮：停止滚动且不在顶部时显示，拖动时隐藏
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        boolean goUp = firstVisiableItem == 0 ? true : false;
                        if (goUp) {
                            fourConsumeFabUpSlide.setVisibility(View.INVISIBLE);
                        } else {
                            fourConsumeFabUpSlide.setVisibility(View.VISIBLE);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        fourConsumeFabUpSlide.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void loadConsume() {
        // Stops the spinner and leaves the current list and scroll listener in place.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
        // The tapped bean comes from the adapter's current data, so position and bean always
        // match.
        ConsumeResManager.ConsumeBean consumeBean = (ConsumeResManager.ConsumeBean) baseAdapter.getData().get(position);
        // Unlike BrandwallActivity, this passes a fourth argument, 1, to ProductTypeEvent. It is
        // posted as sticky so the screen opened next still receives it.
        EventBusHelper.postSticky(new ProductTypeEvent("areaadtype", consumeBean.getTitle(), consumeBean.getId(), 1));
        ActivityLauncher.jumpByCode(this, 1027, false);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onViewClicked click handler to this activity after the
        // base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.four_consume_fab_up_slide)
    public void onViewClicked() {
        // Scrolls back to position 0 and hides the button at once, instead of waiting for the idle
        // scroll callback.
        RecyclerViewHelper.smoothScrollTo(swipeTarget, 0);
        fourConsumeFabUpSlide.setVisibility(View.INVISIBLE);
    }
}
