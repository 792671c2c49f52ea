/*
 * Shows the shared red-envelope balance and lets the user submit it. Each onResume asks
 * RedEnvelopePresenter to load data, and the presenter answers through showRedEnvelopes, which
 * fills the text views, animates the total, and attaches the tab pager. The commit button hands
 * control to the presenter, which replies with either showAmountTooLow or onCommitSuccess. The
 * usable price cached by showRedEnvelopes is what onCommitSuccess forwards to the next screen. The
 * toolbar's right-hand text opens the screen registered under code 1024 and posts a
 * ToMoneyRuleEvent of type 1021 for it.
 */
package com.elratix.elratix.view.activity.money;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.MoneyRedEnvelopesView;
import com.elratix.elratix.presenter.money.RedEnvelopePresenter;
import com.elratix.elratix.model.entity.eventbus.money.RedEnvelopeCommitEvent;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseWhiteActivity;
import com.elratix.elratix.view.adapter.money.MoneyPagerAdapter;
import com.elratix.elratix.view.widget.RiseNumberTextView;

/**
 *
 * 红包
 */
public class MoneyRedEnvelopesActivity extends ToolbarBaseWhiteActivity implements View.OnClickListener,MoneyRedEnvelopesView {
    @BindView(R.id.include_money_red_shownum)
    RiseNumberTextView includeMoneyRedShownum;
    @BindView(R.id.include_money_red_time)
    TextView includeMoneyRedTime;
    @BindView(R.id.red_envelopes_commit)
    TextView redEnvelopesCommit;
    @BindView(R.id.red_envelopes_consumption)
    TextView redEnvelopesConsumption;
    @BindView(R.id.red_envelopes_money)
    TextView redEnvelopesMoney;
    @BindView(R.id.red_envelopes_tablayout)
    TabLayout redEnvelopesTablayout;
    @BindView(R.id.red_envelopes_viewpage)
    ViewPager redEnvelopesViewpage;



    private MoneyPagerAdapter pagerAdapter;
    /**
     * Cached by each showRedEnvelopes call and read by onCommitSuccess. It stays null until the
     * first load has been shown.
     */
    private String userablePrice;

    /**
     * Created in initData and dereferenced on every onResume, so it must already exist before the
     * first resume.
     */
    public RedEnvelopePresenter presenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_money_red_envelopes);
    }

    @Override
    protected void initData() {
        setCenterTitle("共享红包");
        setToolbarRightText("规则");
        getToolbarRightView().setOnClickListener(this);

        presenter = new RedEnvelopePresenter(this);
        // Built once and reused, because showRedEnvelopes attaches this same instance on every
        // reload.
        pagerAdapter = new MoneyPagerAdapter(getSupportFragmentManager());



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the figures refresh when the user returns from the rule or
        // commit screen.
        presenter.loadRedEnvelopes();
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        // The screen is launched before the event is posted. Whether the rule screen sees type
        // 1021 therefore depends on how EventBusHelper.post delivers events to its sticky
        // subscriber.
        ActivityLauncher.jumpByCode(this, 1024, false);
        EventBusHelper.post(new ToMoneyRuleEvent(1021));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void showRedEnvelopes(MoneyRedEnvelopesResManager manager) {
        includeMoneyRedTime.setText(manager.getCurrentSystemTime());

        // The total animates from its current display up to the new value; a reload starts a fresh
        // animation.
        includeMoneyRedShownum.withNumber(manager.getTotalPrice()).start();//设置目标数字,开始动画
        userablePrice = manager.getUserablePrice();

        redEnvelopesMoney.setText(manager.getUserablePrice());
        redEnvelopesConsumption.setText(manager.getCurrentCoast());
        // The adapter and tab setup run on every successful load, rebinding the same adapter each
        // time.
        redEnvelopesViewpage.setAdapter(pagerAdapter);

        redEnvelopesTablayout.setupWithViewPager(redEnvelopesViewpage);
        redEnvelopesTablayout.setTabMode(TabLayout.MODE_FIXED);

        //设置选中指示条颜色
        redEnvelopesTablayout.setSelectedTabIndicatorColor(Color.RED);

    }

    @Override
    public void showAmountTooLow() {
        ToastUtils.showShort("没有提交的红包！");
    }

    @Override
    public void onCommitSuccess(String price) {
        // Sends the cached userablePrice rather than the price argument, so the value comes from
        // the last showRedEnvelopes.
        EventBusHelper.post(new RedEnvelopeCommitEvent("toRedEnvelopeCommitWithPrice", userablePrice));
        ActivityLauncher.jumpByCode(this, 1040, false);
    }

    @OnClick(R.id.red_envelopes_commit)
    public void onViewClicked() {
        // The presenter decides the outcome and calls back either showAmountTooLow or
        // onCommitSuccess.
        presenter.showUsableMoney();
    }
}
