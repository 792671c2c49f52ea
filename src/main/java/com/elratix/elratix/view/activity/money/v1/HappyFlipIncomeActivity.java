/*
 * Displays two groups of income amounts and two transaction lists that share one RecyclerView,
 * switched by two tabs, and lets the user submit an amount. Data flows from onResume through
 * autoRefresh to onRefresh, which asks HappyFlipIncomePresenter for the current user's figures;
 * the presenter answers through the HappyFlipIncomeView callbacks. showHappyIncome stores
 * leffRecommendCash and shareCash, which the submit click later checks, and builds both adapters,
 * so switchTab and showHappyDetail only have data to work on after it has run. Submitting posts a
 * sticky event carrying both amounts and then opens another screen.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.HappyFlipIncomeView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.money.MoneySharedCommitEvent;
import com.elratix.elratix.model.entity.res.product.HappyFlipIncomeRes;
import com.elratix.elratix.presenter.money.HappyFlipIncomePresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.LayoutUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.activity.web.HappyFlipRuleActivity;
import com.elratix.elratix.view.adapter.money.HappyFlipIncomeAdapter;
import com.elratix.elratix.view.adapter.money.HappyFlipIncomeBean2Adapter;

/**
 * Description: 收入页
 */
public class HappyFlipIncomeActivity extends BaseActivity implements OnRefreshLoadMoreListener, HappyFlipIncomeView {

    // 返回
    @BindView(R.id.happy_flip_income_back)
    ImageView flipHappyIncomeBack;
    // 规则
    @BindView(R.id.happy_flip_income_rule)
    TextView flipHappyIncomeRule;
    // 可用
    @BindView(R.id.happy_flip_income_can)
    TextView flipHappyIncomeCan;
    // 冻结
    @BindView(R.id.happy_flip_income_lock)
    TextView flipHappyIncomeLock;
    // 已提现
    @BindView(R.id.happy_flip_income_withdraw)
    TextView flipHappyIncomeWithdraw;
    // 列表
    @BindView(R.id.happy_flip_income_recyclerview)
    RecyclerView flipHappyIncomeRecyclerview;
    // 提交
    @BindView(R.id.happy_flip_income_submit)
    TextView flipHappyIncomeSubmit;
    // 总收入
    @BindView(R.id.happy_flip_income_balance)
    TextView flipHappyIncomeBalance;

    // 刷新
    @BindView(R.id.happy_flip_income_refresh)
    SmartRefreshLayout flipHappyIncomeRefresh;

    @BindView(R.id.happy_flip_income_bar)
    RelativeLayout happyFlipIncomeBar;

    /**
     * Marker under the income tab; switchTab shows it and hides the reward marker when the income
     * list is attached.
     */
    @BindView(R.id.happy_flip_shared_tab_income_subscript)
    View happyFlipSharedTabIncomeSubscript;
    @BindView(R.id.happy_flip_shared_tab_income)
    LinearLayout happyFlipSharedTabIncome;
    /**
     * Marker under the reward tab; switchTab always sets it to the opposite visibility of the
     * income marker.
     */
    @BindView(R.id.happy_flip_shared_tab_reward_subscript)
    View happyFlipSharedTabRewardSubscript;
    @BindView(R.id.happy_flip_shared_tab_reward)
    LinearLayout happyFlipSharedTabReward;

    /**
     * These three texts show the share-cash figures from the same cashinfo, next to the
     * recommend-cash group bound above.
     */
    @BindView(R.id.happy_flip_wait_income_can)
    TextView happyFlipWaitIncomeCan;
    @BindView(R.id.happy_flip_wait_income_lock)
    TextView happyFlipWaitIncomeLock;
    @BindView(R.id.happy_flip_wait_income_withdraw)
    TextView happyFlipWaitIncomeWithdraw;

    // 总收入值
    private double totalRecommendCash = 0f;
    // 可提交总值
    private double leffRecommendCash = 0f;
    // 可提交分享佣金值
    private String shareCash = "0";

    /**
     * Created in initPresenter and used by both the refresh and the load-more callbacks.
     */
    private HappyFlipIncomePresenter incomePresenter;

    // 推广收入 适配器
    private HappyFlipIncomeAdapter incomeAdapter;
    // 奖励 适配器
    private HappyFlipIncomeBean2Adapter rewardAdapter;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_happy_flip_income);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Registers this activity for pull-to-refresh and load-more; both paths end in
        // loadRecommendCash.
        flipHappyIncomeRefresh.setOnRefreshListener((OnRefreshListener) this);
        flipHappyIncomeRefresh.setOnLoadMoreListener((OnLoadMoreListener) this);
    }

    @Override
    protected void initStatusBar() {
        setStatusBarColor(Color.parseColor("#ffffff"), 0);
        setWindowLightStatusBar(/*statusBarIsDarkFont = */true);
    }

    @Override
    protected void initPresenter() {
        incomePresenter = new HappyFlipIncomePresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only at creation, so the figures are
        // reloaded, for example after coming back from the submit screen; autoRefresh leads to
        // onRefresh.
        flipHappyIncomeRefresh.autoRefresh();
    }

    @OnClick({R.id.happy_flip_income_back, R.id.happy_flip_income_rule, R.id.happy_flip_income_submit,
            R.id.happy_flip_shared_tab_income, R.id.happy_flip_shared_tab_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.happy_flip_income_back:
                finish();
                break;
            case R.id.happy_flip_shared_tab_income:
                switchTab(0);
                break;
            case R.id.happy_flip_shared_tab_reward:
                switchTab(1);
                break;

            case R.id.happy_flip_income_rule:
                Intent intent = new Intent(this, HappyFlipRuleActivity.class);
                intent.putExtra("page", "3");
                startActivity(intent);
                break;

            // 提交
            case R.id.happy_flip_income_submit:
                // Blocks only when both amounts are under 100, so either one reaching 100 lets the
                // submit go on. Example: leffRecommendCash 50 and shareCash "120" passes, while 50
                // and "99.5" shows the toast. Both values come from the last showHappyIncome;
                // before any data they are 0 and "0", so the toast shows.
                if (leffRecommendCash < 100.0 && Double.valueOf(shareCash) < 100.0) {
                    ToastUtils.showShort("可提交金额必须大于100元");
                    return;
                }
                // Posted sticky so the screen opened next can still receive it once it subscribes.
                // leffRecommendCash + "" turns the double into text, e.g. 150.0 becomes "150.0",
                // while shareCash is passed as stored by showHappyIncome.
                EventBusHelper.postSticky(new MoneySharedCommitEvent("toFlipHappyCommitWithPrice",
                        new MoneySharedCommitEvent.MoneySharedDataEvent(
                                leffRecommendCash + "",
                                shareCash)));
                ActivityLauncher.jumpByCode(this, 1079, true);
                break;
        }
    }

    /**
     * Points the shared RecyclerView at one of the two adapters and swaps the tab markers; type 0
     * selects income and any other value selects reward. It returns early while neither adapter
     * exists, i.e. before the first showHappyIncome.
     */
    private void switchTab(int type) {
        if (incomeAdapter == null && rewardAdapter == null) return;
        if (type == 0) {
            flipHappyIncomeRecyclerview.setAdapter(incomeAdapter);
            happyFlipSharedTabIncomeSubscript.setVisibility(View.VISIBLE);
            happyFlipSharedTabRewardSubscript.setVisibility(View.INVISIBLE);
        } else {
            flipHappyIncomeRecyclerview.setAdapter(rewardAdapter);
            happyFlipSharedTabIncomeSubscript.setVisibility(View.INVISIBLE);
            happyFlipSharedTabRewardSubscript.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a full reload. It stops the refresh animation and parses the amounts the submit
     * check needs. It fills both groups with a ￥ prefix and rebuilds both adapters from the new
     * lists. Only the income adapter is attached here, so after each refresh the list shows income
     * entries; the reward adapter is shown only through switchTab.
     */
    @Override
    public void showHappyIncome(HappyFlipIncomeRes happyFlipIncomeRes) {
        flipHappyIncomeRefresh.finishRefresh();
        totalRecommendCash = Double.valueOf(happyFlipIncomeRes.getCashinfo().getTotal_recommend_cash());

        leffRecommendCash = Double.valueOf(happyFlipIncomeRes.getCashinfo().getLeff_recommend_cash());
        shareCash = happyFlipIncomeRes.getCashinfo().getLeff_get_share_cash();
        flipHappyIncomeBalance.setText(String.valueOf(happyFlipIncomeRes.getCashinfo().getTotal_recommend_cash()));
        flipHappyIncomeCan.setText("￥" + happyFlipIncomeRes.getCashinfo().getLeff_recommend_cash());
        flipHappyIncomeLock.setText("￥" + happyFlipIncomeRes.getCashinfo().getLeff_locked_recommend_cash());
        flipHappyIncomeWithdraw.setText("￥" + happyFlipIncomeRes.getCashinfo().getLeff_used_recommend_cash());

        happyFlipWaitIncomeCan.setText("￥" + happyFlipIncomeRes.getCashinfo().getLeff_get_share_cash());
        happyFlipWaitIncomeLock.setText("￥" + happyFlipIncomeRes.getCashinfo().getLeff_locked_share_cash());
        happyFlipWaitIncomeWithdraw.setText("￥" + happyFlipIncomeRes.getCashinfo().getLeff_withdraw_share_cash());

        // 添加适配器
        incomeAdapter = new HappyFlipIncomeAdapter(R.layout.item_record, happyFlipIncomeRes.getCashtransactionlist().getContent());
        flipHappyIncomeRecyclerview.setAdapter(incomeAdapter);
        // A new vertical, non-reversed LinearLayoutManager is set on each call.
        flipHappyIncomeRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        rewardAdapter = new HappyFlipIncomeBean2Adapter(R.layout.item_record, happyFlipIncomeRes.getCashtransactionlist2().getContent());
        incomeAdapter.d(LayoutUtils.createDivider(this, 70));
        rewardAdapter.d(LayoutUtils.createDivider(this, 70));
    }

    @Override
    public void showHappyError(String s) {
        ToastUtils.showShort(s);
    }

    /**
     * Handles a load-more page: stops the load-more animation, feeds each list's new content into
     * the adapters built by showHappyIncome, then redraws both lists.
     */
    @Override
    public void showHappyDetail(HappyFlipIncomeRes happyFlipIncomeRes) {
        flipHappyIncomeRefresh.finishLoadMore();
        // 刷新数据
        incomeAdapter.b(happyFlipIncomeRes.getCashtransactionlist().getContent());
        incomeAdapter.notifyDataSetChanged();

        rewardAdapter.b(happyFlipIncomeRes.getCashtransactionlist2().getContent());
        rewardAdapter.notifyDataSetChanged();
    }

    /**
     * Only stops the refresh animation; the message text is not shown.
     */
    @Override
    public void showHappyNotice(String s) {
        flipHappyIncomeRefresh.finishRefresh();
    }

    /**
     * Load-more and refresh call the same presenter method with the current user id and differ
     * only in the flag: false here, true in onRefresh.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        incomePresenter.loadRecommendCash(UserInfoSPV1.getInstance().getUserId(), false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        incomePresenter.loadRecommendCash(UserInfoSPV1.getInstance().getUserId(), true);
    }
}
