/*
 * Payment-complete screen that shows the amount paid. The amount comes from a sticky
 * CashPaySuccessEvent, which is delivered once the activity registers on the event bus in
 * initEventBus; it unregisters in onDestroy.
 */
package com.elratix.elratix.view.activity.car;

import android.widget.TextView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.car.CashPaySuccessEvent;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付成功页面
 */
public class CashPaySuccessActivity extends ToolbarBaseActivity {
    @BindView(R.id.cash_pay_success_tv)
    TextView cash_pay_success_tv;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_cash_pay_success);
    }

    @Override
    protected void initView() {
        setCenterTitle("支付完成");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Sticky, so an event posted before this screen opened is still received; a price of 12.50
     * shows as 实付￥12.50.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CashPaySuccessEvent event) {
        cash_pay_success_tv.setText("实付￥"+event.getPrice());
    }
}
