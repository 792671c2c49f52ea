/*
 * Cash account screen. initView sets up the toolbar and the list, creates the presenter and asks
 * it to load. The presenter answers through showMoneyCash, which fills three amounts and attaches
 * a list adapter. The toolbar's right button navigates to destination 1024, and onStop posts
 * ToMoneyRuleEvent(1019).
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.MoneyCashPresenter;
import com.elratix.elratix.contract.MoneyCashView;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneyCashResManager;
import com.elratix.elratix.utils.ActivityNavigator;
import com.elratix.elratix.utils.EventBusUtil;
import com.elratix.elratix.view.activity.base.ToolbarBaseWhiteActivity;
import com.elratix.elratix.view.adapter.money.MoneyCashAdapter;

public class MoneyCashActivity extends ToolbarBaseWhiteActivity implements View.OnClickListener, MoneyCashView {
    /**
     * Created in initView, so it is null before that point.
     */
    private MoneyCashPresenter presenter;
    @BindView(R.id.include_money_income_text)
    TextView includeMoneyIncomeText;
    @BindView(R.id.include_money_income_money)
    TextView includeMoneyIncomeMoney;
    @BindView(R.id.cash_account_used)
    TextView cashAccountUsed;
    @BindView(R.id.cash_account_total)
    TextView cashAccountTotal;
    @BindView(R.id.cash_recyclerview)
    RecyclerView recyclerview;
    private MoneyCashAdapter adapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_money_cash);
    }

    @Override
    protected void initView() {
        setCenterTitle("现金账户");
        setToolbarRightText("规则");
        // The activity itself is the listener, and onClick does not check which view was clicked.
        getToolbarRightView().setOnClickListener(this);
        includeMoneyIncomeText.setText("可使用金额");
        presenter = new MoneyCashPresenter(this);
        // The result arrives later through showMoneyCash, which is also where the adapter gets
        // attached.
        presenter.loadMoneyCash("");
        recyclerview.setLayoutManager(new LinearLayoutManager(MoneyCashActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new DividerItemDecoration(MoneyCashActivity.this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onClick(View view) {
        // Any click that reaches this handler navigates to destination 1024.
        ActivityNavigator.navigate(this, 1024, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, not only when leaving through the toolbar button.
        EventBusUtil.post(new ToMoneyRuleEvent(1019));
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void showMoneyCash(MoneyCashResManager data) {
        includeMoneyIncomeMoney.setText(data.getUserableCash());
        cashAccountUsed.setText(data.getUseedCash());
        cashAccountTotal.setText(data.getTotalCash());
        // A new adapter is built for each result and replaces the previous one.
        adapter = new MoneyCashAdapter(R.layout.item_money_spirit, data.getListBeanList());
        recyclerview.setAdapter(adapter);
    }
}
