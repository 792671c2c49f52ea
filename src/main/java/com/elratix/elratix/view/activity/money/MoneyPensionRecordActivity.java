/*
 * Shows pension application records in a vertical list with a divider between rows. The records
 * arrive only through a sticky PensionRecordEvent; initData loads nothing itself. The activity
 * registers with EventBus through registerEventBus and unregisters in onDestroy.
 */
package com.elratix.elratix.view.activity.money;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.money.PensionRecordEvent;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResV1;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.money.MoneyPensionAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:申请记录
 */

public class MoneyPensionRecordActivity extends ToolbarBaseActivity {
    @BindView(R.id.money_pension_record_recyclerview)
    RecyclerView recyclerview;
    private MoneyPensionAdapter adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_money_pension_record);
    }

    @Override
    protected void initView() {
        setCenterTitle("申请记录");
        // Without a layout manager a RecyclerView lays out no items. This one stacks rows top to
        // bottom and is not reversed.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerEventBus() {
        EventBusHelper.register(this);
    }

    /**
     * Because the subscription is sticky, a list posted before this screen opened is still
     * delivered when it registers. Each delivery builds a new adapter from the event's list and
     * replaces the previous one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PensionRecordEvent<MoneyPensionResV1.AlllistBean> event) {
        adapter = new MoneyPensionAdapter(R.layout.item_money_pension_record, event.getList());
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
}
