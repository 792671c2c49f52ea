/*
 * Shows a payment account's available, used and total amounts above a list of entries. initView
 * hides two sections, creates CashAccountPresenter and asks it to load the account, then sets up
 * the list. The presenter replies through showMoneyCash, which fills the three texts and attaches
 * a fresh adapter. The options menu adds a rule item that opens another screen and posts a sticky
 * event for it.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.MoneyCashView;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneyCashResManager;
import com.elratix.elratix.presenter.money.CashAccountPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.adapter.money.MoneyCashAdapter;

public class MoneyALiActivityV1 extends BaseActivity implements MoneyCashView {


    // 标题
    @BindView(R.id.include_money_income_text)
    TextView includeMoneyIncomeText;
    // 金额
    @BindView(R.id.include_money_income_money)
    TextView includeMoneyIncomeMoney;
    // 标题栏
    @BindView(R.id.include_money_income_ll)
    LinearLayout includeMoneyRl;
    // 总消耗
    @BindView(R.id.cash_account_total_v1)
    TextView cashAccountTotal;
    // 已使用
    @BindView(R.id.cash_account_used_v1)
    TextView cashAccountUsed;

    @BindView(R.id.money_cash_recyclerview)
    RecyclerView recyclerview;


    @BindView(R.id.ali_ll2)
    LinearLayout ali_ll2;
    @BindView(R.id.ali_ll1)
    LinearLayout ali_ll1;

    private MoneyCashAdapter adapter;

    private CashAccountPresenter presenter;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_money_cash_v1);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Both optional sections stay hidden on this screen.
        ali_ll1.setVisibility(View.GONE);
        ali_ll2.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        includeMoneyIncomeText.setText("支付宝总消耗");

        // 加载数据
        presenter = new CashAccountPresenter(this);
        // The presenter is created on the line above instead of in initPresenter, which stays
        // empty. The load starts before the list's layout manager and divider are set, and
        // showMoneyCash only attaches the adapter.
        presenter.loadAliAccount();

        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 设置recyclerView的分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerview.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initStatusBar() {
        setStatusBarPadding(R.color.gray_bg, 0, R.color.gray_bg, 0);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_money, menu);
        return true;
    }

    /**
     * For the rule item it opens screen 1024 and then posts a sticky ToMoneyRuleEvent carrying
     * 1019. Because the event is sticky, it still reaches that screen when it subscribes after the
     * launch. super runs for every item, including this one, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_money_rule) {
            ActivityLauncher.jumpByCode(this, 1024, false);
            EventBusHelper.postSticky(new ToMoneyRuleEvent(1019));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call replaces the adapter with a new one built from the latest list, so a repeated load
     * shows only the new entries.
     */
    @Override
    public void showMoneyCash(MoneyCashResManager moneyCashResManager) {
        includeMoneyIncomeMoney.setText(moneyCashResManager.getUserableCash());
        cashAccountUsed.setText(moneyCashResManager.getUseedCash());
        cashAccountTotal.setText(moneyCashResManager.getTotalCash());
        adapter = new MoneyCashAdapter(R.layout.item_money_spirit, moneyCashResManager.getListBeanList());
        recyclerview.setAdapter(adapter);
    }
}
