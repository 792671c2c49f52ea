/*
 * Shows the user's orders as tabs over a ViewPager. initData gives the pager an OrderPagerAdapter
 * backed by the support fragment manager and binds the TabLayout to it. A sticky OrderInfoEvent
 * then picks the tab. Registration happens in initPresenter, and a sticky event posted earlier is
 * delivered at that point.
 */
package com.elratix.elratix.view.activity.order;

import androidx.viewpager.widget.ViewPager;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.eventbus.order.OrderInfoEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.order.OrderPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单（1030）：待付款、待发货、待收货、待评价、退款/售后五个标签页。
 * 用户中心的 OrderInfoEvent（3004–3008）决定打开哪一页。
 */
public class OrderActivity extends ToolbarBaseActivity {
    TabLayout orderTablayout;
    public ViewPager orderViewpager;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void initData() {
        setCenterTitle("我的订单");
        orderViewpager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        orderTablayout.setupWithViewPager(orderViewpager);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initPresenter() {
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderInfoEvent event) {
        // Codes map to tabs by offset: 3004 opens tab 0, 3006 opens tab 2 and 3008 opens tab 4.
        orderViewpager.setCurrentItem(event.getCode() - 3004);
    }

    /**
     * 关闭支付弹窗：未发起支付，返回时不必刷新
     */
    public void onPayCanceled() {
        // The flag is a static field on MyApplication, so every screen that reads it sees this
        // value.
        MyApplication.reloadOnReturn = false;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching the destroyed
        // activity.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }
}
