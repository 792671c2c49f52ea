/*
 * Shows the user's usable share points, the running total and a paged list of point records, with
 * pull-to-refresh and load-more. initViews inflates the layout and binds the views, and initData
 * needs those views, so it must run after it. initData creates the presenter, sets up the list and
 * calls autoRefresh, which fires onRefresh and loads the first page. The presenter answers through
 * showMoneySpirit or onLoadFinished, and both end the running refresh or load-more animation. The
 * rules menu item opens another screen and posts a sticky event for it.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.MoneySpiritView;
import com.elratix.elratix.presenter.money.SpiritPointPresenter;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneySpiritResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.money.MoneySpiritAdapter;

public class MoneySpiritActivityV1 extends ToolbarBaseActivity implements MoneySpiritView {

    /**
     * Created in initData rather than in the empty initPresenter; the refresh listener reads it,
     * so it must exist before the first refresh fires.
     */
    private SpiritPointPresenter presenter;
    @BindView(R.id.money_spirit_usered_sum_v1)
    TextView moneySpiritUseredSum;
    @BindView(R.id.money_spirit_usered_smartRefreshLayout)
    SmartRefreshLayout moneySpiritSmartRefreshlayout;//刷新
    @BindView(R.id.money_shared_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.include_money_income_text)
    TextView includeMoneyIncomeText;
    @BindView(R.id.include_money_income_money)
    TextView includeMoneyIncomeMoney;
    /**
     * Built only when a first page arrives. A later page only calls notifyDataSetChanged, so a
     * non-first page must come after a first page, and the list returned for the first page must
     * be the one later pages are added to.
     */
    private MoneySpiritAdapter adapter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_money_spirit_v1);
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setCenterTitle("分享积分");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //创建presetner
        presenter = new SpiritPointPresenter(this);
        includeMoneyIncomeText.setText("可使用分享积分");
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // true asks the presenter to reload from the first page; false asks it for the next page.
        moneySpiritSmartRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                presenter.loadSpiritPage(true);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                presenter.loadSpiritPage(false);
            }
        });
        // autoRefresh plays the refresh animation and calls onRefresh, so the first load takes the
        // same path as a manual pull.
        moneySpiritSmartRefreshlayout.autoRefresh();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initStatusBar() {
        int color = getColor2(R.color.top_background);
        setStatusBarPadding(color, 0, color, 0);
    }

    @Override
    public void showMoneySpirit(MoneySpiritResManager moneySpiritMsg, boolean isfirstPage) {
        includeMoneyIncomeMoney.setText(moneySpiritMsg.getUserableSpiritStr());//分享积分
        moneySpiritUseredSum.setText(moneySpiritMsg.getUsedPointStr());//累计积分
        // A first page replaces the adapter with a new one over the returned list, which drops
        // rows from earlier loads; a later page only redraws the existing adapter.
        if (isfirstPage) {
            adapter = new MoneySpiritAdapter(R.layout.item_money_spirit, moneySpiritMsg.getMoneySpiritBeanList());
            recyclerview.setAdapter(adapter);
            moneySpiritSmartRefreshlayout.finishRefresh();
        } else {
            adapter.notifyDataSetChanged();
            moneySpiritSmartRefreshlayout.finishLoadMore();
        }
        // Logs how many records the list now holds after each load.
        Log.i("123123123", moneySpiritMsg.getMoneySpiritBeanList().size() + "");
    }

    @Override
    public void onLoadFinished() {
        // Both animations are stopped because the caller does not say whether a refresh or a
        // load-more was running.
        moneySpiritSmartRefreshlayout.finishRefresh();
        moneySpiritSmartRefreshlayout.finishLoadMore();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_money, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_money_rule) {

            // The sticky event is posted after the launch call; being sticky, it still reaches the
            // opened screen when that screen registers later.
            ActivityLauncher.jumpByCode(this, 1024, false);
            EventBusHelper.postSticky(new ToMoneyRuleEvent(1023));
        }
        // Returning super's result means this handler does not consume the rules item itself.
        return super.onOptionsItemSelected(item);
    }
}
