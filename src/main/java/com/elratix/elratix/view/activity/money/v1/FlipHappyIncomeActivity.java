/*
 * Shows the user's recommendation income (balance, withdrawable, locked and withdrawn amounts)
 * along with a paged list of transactions, and starts a withdrawal. Each onResume calls
 * autoRefresh, which leads to onRefresh and presenter.loadRecommendCash with true. The presenter
 * answers with showFlipIncome, which resets the list and stores the amounts, or with showFlipError
 * or showFlipNotice. A pull-up calls onLoadMore, which requests with false; showFlipDetail then
 * adds the next page to the existing adapter. The submit button reads recommendCash saved by the
 * last showFlipIncome, and when the amount is at least 100 it hands that amount to the commit
 * page.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.FlipIncomeView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.money.MoneySharedCommitEvent;
import com.elratix.elratix.model.entity.res.product.FlipHappyIncomeRes;
import com.elratix.elratix.presenter.money.FlipHappyIncomePresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.LayoutUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.BaseActivity;
import com.elratix.elratix.view.activity.web.FlipHappyRuleActivity;
import com.elratix.elratix.view.adapter.money.FlipHappyIncomeAdapter;

public class FlipHappyIncomeActivity extends BaseActivity implements OnRefreshLoadMoreListener, FlipIncomeView {
    @BindView(R.id.flip_happy_income_back)
    ImageView flipHappyIncomeBack;
    @BindView(R.id.flip_happy_income_rule)
    TextView flipHappyIncomeRule;
    @BindView(R.id.flip_happy_income_can)
    TextView flipHappyIncomeCan;
    @BindView(R.id.flip_happy_income_lock)
    TextView flipHappyIncomeLock;
    @BindView(R.id.flip_happy_income_withdraw)
    TextView flipHappyIncomeWithdraw;
    @BindView(R.id.flip_happy_income_recyclerview)
    RecyclerView flipHappyIncomeRecyclerview;
    @BindView(R.id.flip_happy_income_submit)
    TextView flipHappyIncomeSubmit;

    private FlipHappyIncomePresenter presenter;
    private FlipHappyIncomeAdapter adapter;

    @BindView(R.id.flip_happy_income_balance)
    TextView flipHappyIncomeBalance;
    @BindView(R.id.flip_happy_income_refresh)
    SmartRefreshLayout flipHappyIncomeRefresh;

    /**
     * Both stay 0 until the first showFlipIncome, so a submit tap before any data arrives is
     * refused by the 100 check.
     */
    private double totalRecommendCash = 0;
    private double recommendCash = 0;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_flip_happy_income);
        // Binding right after setContentView lets initView and the later callbacks use the
        // annotated fields; initView relies on this having run first.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        // The activity implements the combined refresh-and-load-more listener, which extends both
        // single listeners, so the same object is passed to each setter through a cast.
        flipHappyIncomeRefresh.setOnRefreshListener((OnRefreshListener) this);
        flipHappyIncomeRefresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) this);
    }


    @Override
    protected void initPresenter() {
        presenter = new FlipHappyIncomePresenter(this);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initStatusBar() {
        setStatusBarColor(Color.parseColor("#ffffff"), 0);
        setWindowLightStatusBar(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the amounts when the user comes back from the commit
        // or rule page.
        flipHappyIncomeRefresh.autoRefresh();
    }


    @OnClick({R.id.flip_happy_income_back, R.id.flip_happy_income_rule, R.id.flip_happy_income_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flip_happy_income_back:
                finish();
                break;
            case R.id.flip_happy_income_rule:
                Intent toRuleIntent = new Intent(this, FlipHappyRuleActivity.class);
                // The rule page is told which content to show through the string extra "page" with
                // value "3".
                toRuleIntent.putExtra("page", "3");
                startActivity(toRuleIntent);
                break;
            case R.id.flip_happy_income_submit:
                // Example: a recommendCash of 99.99 shows the toast and returns, while exactly
                // 100.0 passes, because the test is strictly less than 100.
                if (recommendCash < 100) {
                    ToastUtils.showShort("可提交金额必须大于100元");
                    return;
                }
                // The amount becomes a string by concatenation, so 150.0 is sent as "150.0". The
                // event is posted sticky before the jump so the commit page can read it after it
                // starts.
                EventBusHelper.postSticky(new MoneySharedCommitEvent("toFlipHappyCommitWithPrice", new MoneySharedCommitEvent.MoneySharedDataEvent("" + recommendCash)));
                ActivityLauncher.jumpByCode(this, 1073, true);
                break;
            default:
                break;
        }
    }


    @Override
    public void showFlipIncome(FlipHappyIncomeRes res) {
        flipHappyIncomeRefresh.finishRefresh();
        // Kept as a number so later reads need no parsing; recommendCash is the value that gates
        // submission.
        totalRecommendCash = Double.valueOf(res.getCashinfo().getTotal_recommend_cash());
        recommendCash = res.getCashinfo().getRecommend_cash();
        flipHappyIncomeBalance.setText(String.valueOf(res.getCashinfo().getTotal_recommend_cash()));
        flipHappyIncomeCan.setText(String.valueOf(res.getCashinfo().getRecommend_cash()));
        flipHappyIncomeLock.setText(res.getCashinfo().getLocked_recommend_cash());
        flipHappyIncomeWithdraw.setText(res.getCashinfo().getUsed_recommend_cash());
        // A new adapter replaces the old one on each refresh, which drops any pages added by
        // earlier load-more calls.
        adapter = new FlipHappyIncomeAdapter(R.layout.item_record, res.getCashtransactionlist().getContent());
        flipHappyIncomeRecyclerview.setAdapter(adapter);
        flipHappyIncomeRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.d(LayoutUtils.createDivider(this, 70));
    }


    @Override
    public void showFlipError(String message) {
        ToastUtils.showShort(message);

    }


    /**
     * Relies on an adapter created by an earlier showFlipIncome; this reply adds the next page's
     * content to it and redraws the whole list.
     */
    @Override
    public void showFlipDetail(FlipHappyIncomeRes res) {
        flipHappyIncomeRefresh.finishLoadMore();
        adapter.b(res.getCashtransactionlist().getContent());
        adapter.notifyDataSetChanged();

    }


    /**
     * Only the refresh indicator is stopped; the message is not shown to the user.
     */
    @Override
    public void showFlipNotice(String message) {
        flipHappyIncomeRefresh.finishRefresh();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Same request as onRefresh for the same user id, but with false, which is the load-more
        // path.
        presenter.loadRecommendCash(UserInfoSPV1.getInstance().getUserId(), false);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadRecommendCash(UserInfoSPV1.getInstance().getUserId(), true);
    }
}
