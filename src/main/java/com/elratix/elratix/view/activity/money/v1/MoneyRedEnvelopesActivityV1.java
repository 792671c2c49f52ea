/*
 * Shows the shared red-envelope balance and a tabbed pager of its details, and lets the user
 * submit the usable amount. Data is reloaded in every onResume. showRedEnvelopes fills the
 * figures, keeps the usable price and gives the whole result to one MoneyPagerAdapter, which is
 * reattached to the pager and tabs. The commit button asks RedEnvelopePresenter to check the
 * amount, and the outcome comes back as showAmountTooLow or onCommitSuccess. Success posts the
 * kept price in a sticky event and opens the next screen.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.money.RedEnvelopeCommitEvent;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;
import com.elratix.elratix.contract.MoneyRedEnvelopesView;
import com.elratix.elratix.presenter.money.RedEnvelopePresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.money.MoneyPagerAdapter;
import com.elratix.elratix.view.widget.RiseNumberTextView;

public class MoneyRedEnvelopesActivityV1 extends ToolbarBaseActivity implements MoneyRedEnvelopesView {
    @BindView(R.id.include_money_red_time)
    TextView includeMoneyRedTime;
    @BindView(R.id.red_envelopes_consumption)
    TextView redEnvelopesConsumption;
    @BindView(R.id.red_envelopes_money)
    TextView redEnvelopesMoney;
    @BindView(R.id.red_envelopes_tablayout)
    TabLayout redEnvelopesTablayout;
    @BindView(R.id.red_envelopes_viewpage)
    ViewPager redEnvelopesViewpage;
    @BindView(R.id.red_envelopes_commit_v1)
    TextView redEnvelopesFab;
    @BindView(R.id.red_envelopes_ned)
    TextView redEnveNed;
    @BindView(R.id.include_money_red_shownum)
    RiseNumberTextView includeMoneyRedShownum;
    @BindView(R.id.money_root_layout)
    LinearLayout moneyRootLayout;

    private MoneyPagerAdapter adapter;
    public RedEnvelopePresenter presenter;
    /**
     * Holds the usable price from the last result; it is null until showRedEnvelopes has run once,
     * and onCommitSuccess sends whatever it holds.
     */
    private String totalPrice;


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_money_red_envelopes_v1);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setCenterTitle("共享大红包");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        presenter = new RedEnvelopePresenter(this);
        // Built once and reused; each reload only swaps its data in showRedEnvelopes.
        adapter = new MoneyPagerAdapter(getSupportFragmentManager());
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the figures whenever the screen returns to the front, for
        // instance after the commit screen is closed.
        presenter.loadRedEnvelopes();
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
            // Same rule-screen launch as the other money screens, with 1021 as this screen's code.
            EventBusHelper.postSticky(new ToMoneyRuleEvent(1021));

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void showRedEnvelopes(MoneyRedEnvelopesResManager data) {
        includeMoneyRedTime.setText(data.getCurrentSystemTime());
        // RiseNumberTextView animates the total up to its value instead of setting it as plain
        // text.
        includeMoneyRedShownum.withNumber(data.getTotalPrice()).start();
        totalPrice = data.getUserablePrice();
        redEnvelopesMoney.setText("￥" + data.getUserablePrice());
        redEnvelopesConsumption.setText("￥" + data.getCurrentCoast());
        redEnveNed.setText("￥" + data.GetRedpackageBalance());
        adapter.setRedEnvelopes(data);

        // Setting the adapter again on every reload makes the pager rebuild its pages from the new
        // data; setupWithViewPager then rebuilds the tabs from the adapter's page titles.
        redEnvelopesViewpage.setAdapter(adapter);
        redEnvelopesTablayout.setupWithViewPager(redEnvelopesViewpage);
        redEnvelopesTablayout.setTabMode(TabLayout.MODE_FIXED);
        redEnvelopesTablayout.setSelectedTabIndicatorColor(Color.RED);
    }

    @Override
    public void showAmountTooLow() {
        // Shown when the presenter rejects the amount; this method only shows the message and
        // makes no request.
        ToastUtils.showShort("红包金额小于100，不能申请提交！ ");
    }

    @Override
    public void onCommitSuccess(String success) {
        // Sticky so the screen launched next can read the price after it registers; it carries the
        // tag "toRedEnvelopeCommitWithPrice" and totalPrice from the last load.
        EventBusHelper.postSticky(
                new RedEnvelopeCommitEvent("toRedEnvelopeCommitWithPrice", totalPrice));
        ActivityLauncher.jumpByCode(this, 1040, false);

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Wired through the view binding, which forwards debounced clicks on the commit view.
     */
    @OnClick(R.id.red_envelopes_commit_v1)
    public void onViewClicked() {
        presenter.showUsableMoney();
    }
}
