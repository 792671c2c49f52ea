/*
 * Shows one cash balance, either the regular one or the one tied to the "cashFFL" pay type, with
 * its used and total amounts and a list of entries. The pay type arrives as a sticky
 * BalancePayTypeEvent once initPresenter registers with the event bus. onEvent stores it, sets the
 * title and asks CashAccountPresenter to load that account. The presenter answers through
 * showMoneyCash, which picks the figures to show from the stored pay type. Because onEvent calls
 * the presenter, initData must have created it before registration delivers the event.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.money.BalancePayTypeEvent;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneyCashResManager;
import com.elratix.elratix.contract.MoneyCashView;
import com.elratix.elratix.presenter.money.CashAccountPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.money.MoneyCashAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyCashActivityV1 extends ToolbarBaseActivity implements MoneyCashView {

    @BindView(R.id.include_money_income_text)
    TextView includeMoneyIncomeText;
    @BindView(R.id.include_money_income_money)
    TextView includeMoneyIncomeMoney;
    @BindView(R.id.cash_account_total_v1)
    TextView cashAccountTotal;
    @BindView(R.id.cash_account_used_v1)
    TextView cashAccountUsed;
    @BindView(R.id.money_cash_recyclerview)
    RecyclerView recyclerview;

    private MoneyCashAdapter adapter;
    private CashAccountPresenter presenter;
    /**
     * Null until the pay-type event arrives; showMoneyCash treats null like any value other than
     * "cashFFL" and shows the regular figures.
     */
    private String payType;

    /**
     * Overridden with an empty body, so this screen does nothing at the base class's status-bar
     * step.
     */
    @Override
    protected void initStatusBar() {
    }


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_money_cash_v1);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Assumes the base class has already installed an action bar; getSupportActionBar returns
        // null otherwise and this line would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        includeMoneyIncomeText.setText("可使用金额");
        presenter = new CashAccountPresenter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }


    /**
     * Sticky, so an event posted before this activity registered is still delivered on
     * registration; MAIN runs the handler, and the presenter call it makes, on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BalancePayTypeEvent event) {
        // Stored because showMoneyCash reads it later to choose between the FFL figures and the
        // regular ones.
        payType = event.getBalancePayType();
        // Any value other than "cashApp", including null, takes the second branch. A pay type that
        // is neither "cashApp" nor "cashFFL" gets the second title but the regular figures in
        // showMoneyCash.
        if ("cashApp".equals(event.getBalancePayType())) {

            setCenterTitle("余额");
            presenter.loadCashAccount(event.getBalancePayType());
        } else {
            presenter.loadCashAccount(event.getBalancePayType());
            setCenterTitle("翻翻乐余额");

        }

        // Drops the consumed sticky event so a later registration, such as a new instance of this
        // screen, does not get the same pay type again.
        EventBusHelper.removeStickyEvent(event);
    }


    @Override
    protected void initPresenter() {
        EventBusHelper.register(this);

    }

    @Override
    protected void initListeners() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initPresenter so the bus keeps no reference to a destroyed
        // activity.
        EventBusHelper.unregister(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_money, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_money_rule) {
            // The rule screen is launched first and then given its code by a sticky event, which
            // it can still pick up when it registers after starting; this screen sends 1019.
            ActivityLauncher.jumpByCode(this, 1024, false);
            EventBusHelper.postSticky(new ToMoneyRuleEvent(1019));

        }

        // Every item, the rule item included, is still passed to the base class.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showMoneyCash(MoneyCashResManager moneyCashResManager) {
        if ("cashFFL".equals(payType)) {

            includeMoneyIncomeMoney.setText(moneyCashResManager.getFFLCanUseCash());
            cashAccountUsed.setText(moneyCashResManager.getFFLUseedCash());
            cashAccountTotal.setText(moneyCashResManager.getFFLTotalCash());
        } else {
            includeMoneyIncomeMoney.setText(moneyCashResManager.getCanUseCash());
            cashAccountUsed.setText(moneyCashResManager.getUseedCash());
            cashAccountTotal.setText(moneyCashResManager.getTotalCash());
        }

        // A new adapter is built for each result, replacing the previous list rather than adding
        // to it.
        adapter = new MoneyCashAdapter(R.layout.item_money_spirit, moneyCashResManager.getListBeanList());
        recyclerview.setAdapter(adapter);

    }
}
