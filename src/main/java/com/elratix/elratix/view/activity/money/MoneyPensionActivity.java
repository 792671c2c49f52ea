/*
 * Pension account screen. Each resume asks the presenter to load, and the presenter calls
 * showPension, which fills six text views and then requests chart 0. Three buttons request charts
 * 0, 1 and 2, and all three chart callbacks draw the list the same way. The record and commit
 * buttons ask the presenter to load. The presenter then calls toRecord or toCommit, which post an
 * event and then navigate to destination 1056 or 1051. The toolbar's right button goes to
 * destination 1024, and onStop posts ToMoneyRuleEvent(1020).
 */
package com.elratix.elratix.view.activity.money;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.elratix.elratix.R;
import com.elratix.elratix.mvp.presenter.MoneyPensionPresenter;
import com.elratix.elratix.contract.MoneyPensionView;
import com.elratix.elratix.model.entity.eventbus.money.PensionCommitEvent;
import com.elratix.elratix.model.entity.eventbus.money.PensionRecordEvent;
import com.elratix.elratix.model.entity.eventbus.user.ToMoneyRuleEvent;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResManager;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResV1;
import com.elratix.elratix.utils.ActivityNavigator;
import com.elratix.elratix.utils.EventBusUtil;
import com.elratix.elratix.utils.chart.LineChartUtil;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MoneyPensionActivity extends ToolbarBaseActivity implements View.OnClickListener, MoneyPensionView {

    @BindView(R.id.money_pension_income)
    TextView moneyPensionIncome;
    @BindView(R.id.money_pension_income_info)
    TextView moneyPensionIncomeInfo;
    @BindView(R.id.money_pension_income_num)
    TextView moneyPensionIncomeNum;
    @BindView(R.id.money_pension_income_total)
    TextView moneyPensionIncomeTotal;
    @BindView(R.id.money_pension_income_useed)
    TextView moneyPensionIncomeUseed;
    @BindView(R.id.money_pension_income_useing)
    TextView moneyPensionIncomeUseing;
    @BindView(R.id.include_money_bottom_recode)
    TextView includeMoneyBottomRecode;
    @BindView(R.id.include_money_bottom_commit)
    TextView includeMoneyBottomCommit;
    @BindView(R.id.include_money_bottom_ll)
    LinearLayout includeMoneyBottomLl;
    @BindView(R.id.money_pension_tv)
    TextView moneyPensionTv;
    @BindView(R.id.money_lineChart)
    LineChart moneyLineChart;
    @BindView(R.id.money_pension_income_worth)
    Button jingzhi;
    @BindView(R.id.money_pension_income_share)
    Button fene;
    @BindView(R.id.money_pension_income_profit)
    Button shouyi;
    /**
     * Created in initView; onResume dereferences it, so initView must have run before the first
     * resume.
     */
    private MoneyPensionPresenter presenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_money_pension);
    }

    @Override
    protected void initView() {
        setCenterTitle("共享福利");
        setToolbarRightText("规则");
        // Only the toolbar's right view uses onClick; the content buttons go through
        // onViewClicked.
        getToolbarRightView().setOnClickListener(this);
        presenter = new MoneyPensionPresenter(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the figures refresh when the user returns from the commit
        // or record screens.
        presenter.loadPension();
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.navigate(this, 1024, false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtil.post(new ToMoneyRuleEvent(1020));
    }

    @Override
    public void showPension(MoneyPensionResManager data) {
        moneyPensionIncome.setText(data.getTodaypensioncopiesinfo());
        moneyPensionIncomeInfo.setText(data.getPensionIntegral());
        moneyPensionIncomeNum.setText(data.getTotalPensionIntegral());
        moneyPensionIncomeTotal.setText(data.getTotalPensionCopies());
        moneyPensionIncomeUseed.setText(data.getUsedPensionCopies());
        moneyPensionIncomeUseing.setText(data.getRemainingPensionCopies());
        // Each load resets the chart to index 0, replacing whichever chart was chosen before the
        // resume.
        presenter.loadChart(0);
    }

    @Override
    public void toCommit(String sum, String fee) {
        // The event is posted before navigating, so it is sent before destination 1051 is opened.
        EventBusUtil.post(new PensionCommitEvent("moneyPensionCommit", sum, fee));
        ActivityNavigator.navigate(this, 1051, false);
    }

    @Override
    public void toRecord(List<MoneyPensionResV1.AlllistBean> list) {
        // Posts the record list and then opens destination 1056.
        EventBusUtil.post(new PensionRecordEvent<>(list));
        ActivityNavigator.navigate(this, 1056, false);
    }

    @Override
    public void showWorthChart(List<MoneyPensionResManager.NetworthBean> networthBeans, int position) {
        // initChart runs even for an empty list, so the chart is reset; data is set only when
        // there is at least one point.
        LineChartUtil.initChart(moneyLineChart, networthBeans.size());
        LineChartUtil.setNetworthData(networthBeans);
        if (networthBeans.size() != 0) {
            LineChartUtil.setChartData(moneyLineChart, toEntries(networthBeans));
        }
    }

    @Override
    public void showShareChart(List<MoneyPensionResManager.NetworthBean> networthBeans, int position) {
        LineChartUtil.initChart(moneyLineChart, networthBeans.size());
        LineChartUtil.setNetworthData(networthBeans);
        if (networthBeans.size() != 0) {
            LineChartUtil.setChartData(moneyLineChart, toEntries(networthBeans));
        }
    }

    @Override
    public void showProfitChart(List<MoneyPensionResManager.NetworthBean> networthBeans, int position) {
        LineChartUtil.initChart(moneyLineChart, networthBeans.size());
        LineChartUtil.setNetworthData(networthBeans);
        if (networthBeans.size() != 0) {
            LineChartUtil.setChartData(moneyLineChart, toEntries(networthBeans));
        }
    }

    // Chart points: x is the position in the list, y the parsed money value.
    private List<Entry> toEntries(List<MoneyPensionResManager.NetworthBean> networthBeans) {
        // For three beans this yields the points (0, m0), (1, m1), (2, m2), where each m is that
        // bean's money value.
        List<Entry> list = new ArrayList<>();
        for (int i = 0; i < networthBeans.size(); i++) {
            list.add(new Entry(i, new Float(networthBeans.get(i).getMoney())));
        }
        return list;
    }

    @OnClick({R.id.money_pension_income_worth, R.id.money_pension_income_share, R.id.money_pension_income_profit, R.id.include_money_bottom_recode, R.id.include_money_bottom_commit})
    public void onViewClicked(View view) {
        // The worth, share and profit buttons map to chart indexes 0, 1 and 2; record and commit
        // only start a presenter load.
        switch (view.getId()) {
            case R.id.money_pension_income_worth:
                presenter.loadChart(0);
                break;
            case R.id.money_pension_income_share:
                presenter.loadChart(1);
                break;
            case R.id.money_pension_income_profit:
                presenter.loadChart(2);
                break;
            case R.id.include_money_bottom_recode:
                presenter.loadRecord();
                break;
            case R.id.include_money_bottom_commit:
                presenter.loadCommit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns and fills the @BindView fields and the @OnClick wiring
        // through MoneyPensionActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
