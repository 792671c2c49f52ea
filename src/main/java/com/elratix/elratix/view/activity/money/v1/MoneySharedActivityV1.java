/*
 * Shows shared earnings: the total, usable, locked and remaining figures plus a paged list of
 * entries, with a button to submit the earnings. initListeners creates SharedIntegralPresenter if
 * needed and asks for the first page. Pull-to-refresh is off, and each load-more asks for the next
 * page. Results come back through showSharedData, which builds the list adapter on the first page
 * and only notifies it on later pages, while onRequestFinished stops the load-more indicator. A
 * successful submit posts a sticky event and opens the next screen.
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
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.money.MoneySharedCommitEvent;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneySharedResManager;
import com.elratix.elratix.contract.MoneySharedView;
import com.elratix.elratix.presenter.money.SharedIntegralPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.money.MoneySharedAdapter;

public class MoneySharedActivityV1 extends ToolbarBaseActivity implements MoneySharedView {
    @BindView(R.id.include_money_income_text)
    TextView includeMoneyIncomeText;
    @BindView(R.id.include_money_income_money)
    TextView includeMoneyIncomeMoney;
    @BindView(R.id.money_shared_usered_sum_v1)
    TextView sharedUseredSum;
    @BindView(R.id.money_shared_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.money_shared_smartRefreshLayout)
    SmartRefreshLayout money_shared_smartRefreshLayout;
    @BindView(R.id.money_shared_usered_lock_v1)
    TextView moneySharedUseredLock;
    @BindView(R.id.money_shared_usered_over_v1)
    TextView money_shared_usered_over_v1;
    /**
     * Null until the first page arrives; a later-page result before that would fail at
     * notifyDataSetChanged.
     */
    private MoneySharedAdapter adapter;
    private SharedIntegralPresenter presenter;

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_money_shared_v1);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setCenterTitle("分享收益");
        includeMoneyIncomeText.setText("分享总收益（元）");
        // Only load-more stays enabled, so the list grows downward and is never reloaded by
        // pulling.
        money_shared_smartRefreshLayout.setEnableRefresh(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        money_shared_smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // false marks a follow-up page, which sends showSharedData into its notify-only
                // branch.
                presenter.loadSharedPage(false);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {
        // Creates the presenter on first use and reuses it afterward, so a repeat call only
        // reloads the first page.
        if (presenter != null) {
            presenter.loadSharedPage(true);
        } else {
            presenter = new SharedIntegralPresenter(this);
            presenter.loadSharedPage(true);


        }


    }

    @Override
    public void onRequestFinished() {
        // Ends the load-more indicator once a request is over; showSharedData also ends it for
        // follow-up pages.
        money_shared_smartRefreshLayout.finishLoadMore();
    }

    @OnClick(R.id.money_shared_commit)
    public void onViewClicked() {
        // the amount text is only filled in once the data has loaded
        if (StringUtils.isNotEmpty(money_shared_usered_over_v1.getText().toString())) {


            // The presenter decides whether the amount is enough, and its answer comes back
            // through this view.
            presenter.showUsablePrice();
        } else {
            ToastUtils.showShort("网络加载中");
        }

    }

    @Override
    public void showSharedData(MoneySharedResManager sharedResManager, boolean isFirstPage
    ) {
        sharedUseredSum.setText(sharedResManager.getUserablePrice());
        // The concatenation turns the value into text first; if the value is an int, setText would
        // otherwise read it as a resource id.
        money_shared_usered_over_v1.setText("" + sharedResManager.getSharingInteger());
        includeMoneyIncomeMoney.setText(sharedResManager.getToatlPrice());
        if (isFirstPage) {
            // The adapter keeps the list object from the first page, so later pages show new rows
            // through notifyDataSetChanged only if those rows land in that same list.
            adapter = new MoneySharedAdapter(R.layout.item_money_spirit, sharedResManager.getMoneySharedBeenList());
            recyclerview.setAdapter(adapter);
            // The locked amount is set on the first page only; later pages do not refresh it.
            moneySharedUseredLock.setText(sharedResManager.getLockMoney());

        } else {
            adapter.notifyDataSetChanged();
            money_shared_smartRefreshLayout.finishLoadMore();
        }


    }

    @Override
    public void onCommitSuccess(String success) {

        // Sticky so the launched screen can read it after it registers; it wraps the presenter's
        // success text in MoneySharedDataEvent, under the same tag the red-envelope screen uses.
        EventBusHelper.postSticky(
                new MoneySharedCommitEvent("toRedEnvelopeCommitWithPrice",
                        new MoneySharedCommitEvent.MoneySharedDataEvent(
                                success)));
        ActivityLauncher.jumpByCode(this, 1039, false);


    }

    @Override
    public void showAmountTooLow() {
        ToastUtils.showShort("收益不足100，不可以提交！");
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
            ActivityLauncher.jumpByCode(this, 1024, false);
            // Same rule-screen launch as the other money screens, with 1022 as this screen's code.
            EventBusHelper.postSticky(new ToMoneyRuleEvent(1022));

        }

        return super.onOptionsItemSelected(item);
    }

}
