/*
 * Shows total and usable shared income, with a pull-to-refresh list of entries. Refreshing calls
 * onRefresh, which asks SharedIntegralPresenter for the page. The presenter answers with
 * showSharedData, or with onRequestFinished to stop the spinner. The commit button calls
 * presenter.showUsablePrice, which replies with showAmountTooLow or onCommitSuccess.
 * onCommitSuccess posts the price in a MoneySharedCommitEvent and opens the screen registered
 * under code 1039. The toolbar's rule text posts a ToMoneyRuleEvent of type 1022 and then opens
 * the screen registered under code 1024.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.MoneySharedView;
import com.elratix.elratix.presenter.money.SharedIntegralPresenter;
import com.elratix.elratix.model.entity.eventbus.money.MoneySharedCommitEvent;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneySharedResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseWhiteActivity;
import com.elratix.elratix.view.adapter.money.MoneySharedAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

/**
 *
 * 分享收益
 */
public class MoneySharedActivity extends ToolbarBaseWhiteActivity implements View.OnClickListener,
        MoneySharedView, OnRefreshListener2 {
    @BindView(R.id.include_money_income_text)
    TextView includeMoneyIncomeText;
    @BindView(R.id.money_shared_usered_sum)
    TextView moneySharedUseredSum;
    @BindView(R.id.money_shared_commit)
    TextView moneySharedCommit;
    @BindView(R.id.include_money_income_money)
    TextView includeMoneyIncomeMoney;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private SharedIntegralPresenter presenter;
    private MoneySharedAdapter adapter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_money_shared);
    }

    @Override
    protected void initData() {
        setCenterTitle("分享收益");
        setToolbarRightText("规则");
        getToolbarRightView().setOnClickListener(this);

        includeMoneyIncomeText.setText("分享总收益（元）");
        presenter = new SharedIntegralPresenter(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // With load-more disabled, the list is filled only by the refresh path.
        swipeToLoadLayout.setLoadMoreEnabled(false);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a vertical divider between list rows, matching the vertical layout manager.
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enters the refreshing state on each resume. onRefresh is the refresh callback that loads
        // the page.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // The event is posted before the rule screen is launched, which is the opposite order to
        // the red-envelope screen.
        EventBusHelper.post(new ToMoneyRuleEvent(1022));
        ActivityLauncher.jumpByCode(this, 1024, false);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRefresh() {
        // Always requests a refreshing load, which is the only kind this screen performs.
        presenter.loadSharedPage(true);
    }

    @Override
    public void showSharedData(MoneySharedResManager resManager, boolean isRefresh) {

        // Stops the spinner first, so the spinner clears even if filling the views fails.
        swipeToLoadLayout.setRefreshing(false);

        moneySharedUseredSum.setText(resManager.getUserablePrice());
        includeMoneyIncomeMoney.setText(resManager.getToatlPrice());

        // A new adapter is built for each response, so the list shows only the latest data rather
        // than appending to it.
        adapter = new MoneySharedAdapter(R.layout.item_money_spirit, resManager.getMoneySharedBeenList());
        swipeTarget.setAdapter(adapter);

    }

    @Override
    public void onRequestFinished() {
        // Stops the spinner when a request ends without going through showSharedData.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onCommitSuccess(String price) {
        // The commit screen reads this type string and the wrapped data's getRecommend_cash from
        // the event.
        EventBusHelper.post(new MoneySharedCommitEvent("toRedEnvelopeCommitWithPrice", new MoneySharedCommitEvent.MoneySharedDataEvent(price)));
        ActivityLauncher.jumpByCode(this, 1039, false);
    }

    @Override
    public void showAmountTooLow() {
        ToastUtils.showShort("没有收益可以提交！");
    }

    @OnClick(R.id.money_shared_commit)
    public void onViewClicked() {
        presenter.showUsablePrice();
    }
}
