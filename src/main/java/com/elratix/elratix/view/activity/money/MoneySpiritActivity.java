/*
 * Shows the user's usable share points, the points already used, and a list of point records, all
 * reloaded through pull-to-refresh. initView builds the toolbar and the presenter and puts the
 * swipe layout into its refreshing state. A refresh calls onRefresh, which asks the presenter for
 * the page. The presenter answers with showMoneySpirit on success, which fills the views and
 * replaces the list adapter, or with onLoadFinished, which only stops the spinner. The toolbar's
 * right-hand text opens the rule page.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.MoneySpiritView;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneySpiritResManager;
import com.elratix.elratix.presenter.money.SpiritPointPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseWhiteActivity;
import com.elratix.elratix.view.adapter.money.MoneySpiritAdapter;
import com.elratix.elratix.view.widget.recyclerview.lib.OnRefreshListener2;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class MoneySpiritActivity extends ToolbarBaseWhiteActivity implements View.OnClickListener, MoneySpiritView, OnRefreshListener2 {
    /**
     * Header label shared with the included income layout; initView sets its text at runtime.
     */
    @BindView(R.id.include_money_income_text)
    TextView includeMoneyIncomeText;
    @BindView(R.id.include_money_income_money)
    TextView includeMoneyIncomeMoney;
    @BindView(R.id.money_spirit_usered_sum)
    TextView useredSum;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    /**
     * Created in initView instead of initPresenter, which is left empty.
     */
    private SpiritPointPresenter presenter;
    private MoneySpiritAdapter adapter;

    @Override
    protected void initListener() {

    }


    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_money_spirit);
    }


    @Override
    protected void initView() {
        setCenterTitle("分享积分");
        setToolbarRightText("规则");
        getToolbarRightView().setOnClickListener(this);
        includeMoneyIncomeText.setText("可使用分享积分");
        // The presenter is built before the refresh listener is set and refreshing is switched on,
        // so an onRefresh fired by the layout always finds a non-null presenter.
        presenter = new SpiritPointPresenter(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // With load-more off, onRefresh is the only path that asks for data, and every response
        // replaces the whole list.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshing(true);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }


    @Override
    protected void initPresenter() {

    }


    @Override
    public void onClick(View v) {
        // opens the rule page, then hands it the rule type through the event bus
        ActivityLauncher.jumpByCode(this, 1024, false);
        // The event is posted sticky, so the rule page still receives it when it subscribes after
        // being launched by the line above.
        EventBusHelper.postSticky(new ToMoneyRuleEvent(1023));
    }


    /**
     * Each response clears the spinner and builds a fresh adapter from the returned list, so the
     * previous records are discarded rather than merged.
     */
    @Override
    public void showMoneySpirit(MoneySpiritResManager data, boolean isNoNetReq) {
        swipeToLoadLayout.setRefreshing(false);
        includeMoneyIncomeMoney.setText(data.getUserableSpiritStr());
        useredSum.setText(data.getUsedPointStr());
        adapter = new MoneySpiritAdapter(R.layout.item_money_spirit, data.getMoneySpiritBeanList());
        swipeTarget.setAdapter(adapter);
    }


    /**
     * Called when no data is shown, so the spinner does not stay on after a failed or empty load.
     */
    @Override
    public void onLoadFinished() {
        swipeToLoadLayout.setRefreshing(false);
    }


    @Override
    public void onRefresh() {
        presenter.loadSpiritPage(true);
    }

}
