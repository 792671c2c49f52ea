/*
 * Spending menu screen whose rows each open another screen through ActivityLauncher launch codes.
 * Both cash-balance rows open code 1019 and differ only in the sticky BalancePayTypeEvent they
 * post first. That event carries this class's name and a pay-type string, and a receiver that
 * registers later still gets it.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;

import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.money.BalancePayTypeEvent;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

public class UserSpendingActivity extends ToolbarBaseActivity {
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_user_spending);
    }

    @Override
    protected void initData() {
        setCenterTitle("我的消费");
        // The spending_ali row is hidden, so its click case below cannot be triggered from the
        // screen while it stays gone.
        findViewById(R.id.spending_ali).setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.spending_redenvelopes, R.id.spending_cash, R.id.ffl_balance, R.id.spending_ali, R.id.spending_pension, R.id.spending_spirit, R.id.spending_share})
    public void onViewClicked(View view) {
        int i = view.getId();
        // ffl_balance is handled before the switch; every other id falls to the switch, and an id
        // not listed there does nothing.
        if (i == R.id.ffl_balance) {
            // Posted before the launch so the event is already stored when the next screen starts.
            EventBusHelper.postSticky(new BalancePayTypeEvent(UserSpendingActivity.class.getName(),"cashFFL"));
            ActivityLauncher.jumpByCode(this,1019,false);
        }else
        switch (view.getId()) {
            case R.id.spending_redenvelopes:
                ActivityLauncher.jumpByCode(this,1021,false);
                break;
            case R.id.spending_share:
                ActivityLauncher.jumpByCode(this,1022,false);
                break;
            case R.id.spending_spirit:
                ActivityLauncher.jumpByCode(this,1023,false);
                break;
            case R.id.spending_pension:
                ActivityLauncher.jumpByCode(this,1020,false);
                break;
            case R.id.spending_cash:
                EventBusHelper.postSticky(new BalancePayTypeEvent(UserSpendingActivity.class.getName(),"cashApp"));
                ActivityLauncher.jumpByCode(this,1019,false);
                break;
            case R.id.spending_ali:
                ActivityLauncher.jumpByCode(this,1058,false);
                break;
        }
    }
}
