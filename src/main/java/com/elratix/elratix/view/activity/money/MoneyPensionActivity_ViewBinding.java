/*
 * Binds fourteen MoneyPensionActivity fields by ID on top of the superclass's toolbar binding. It
 * routes clicks on five of them (the record, commit, worth, share and profit views) to
 * onViewClicked through debouncing listeners. The five raw views are stored so unbind can detach
 * those listeners after nulling the activity's fields. unbind runs once, throws on a repeat call,
 * and ends with the superclass's unbind.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class MoneyPensionActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private MoneyPensionActivity target;

  /**
   * Needed by unbind, because the typed target fields are already null by the time the listeners
   * are detached.
   */
  private View recodeView;
  private View commitView;
  private View worthView;
  private View shareView;
  private View profitView;

  public MoneyPensionActivity_ViewBinding(MoneyPensionActivity target) {
    // The decor view root lets the lookups find any view in the window.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyPensionActivity_ViewBinding(final MoneyPensionActivity target, View source) {
    // The superclass binds the toolbar views before this class touches its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.moneyPensionIncome = Utils.findRequiredViewAsType(source, R.id.money_pension_income, "field 'moneyPensionIncome'", TextView.class);
    target.moneyPensionIncomeInfo = Utils.findRequiredViewAsType(source, R.id.money_pension_income_info, "field 'moneyPensionIncomeInfo'", TextView.class);
    target.moneyPensionIncomeNum = Utils.findRequiredViewAsType(source, R.id.money_pension_income_num, "field 'moneyPensionIncomeNum'", TextView.class);
    target.moneyPensionIncomeTotal = Utils.findRequiredViewAsType(source, R.id.money_pension_income_total, "field 'moneyPensionIncomeTotal'", TextView.class);
    target.moneyPensionIncomeUseed = Utils.findRequiredViewAsType(source, R.id.money_pension_income_useed, "field 'moneyPensionIncomeUseed'", TextView.class);
    target.moneyPensionIncomeUseing = Utils.findRequiredViewAsType(source, R.id.money_pension_income_useing, "field 'moneyPensionIncomeUseing'", TextView.class);
    // Looked up untyped first because the same view is cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.include_money_bottom_recode, "field 'includeMoneyBottomRecode' and method 'onViewClicked'");
    target.includeMoneyBottomRecode = Utils.castView(view, R.id.include_money_bottom_recode, "field 'includeMoneyBottomRecode'", TextView.class);
    recodeView = view;
    // The debouncing listener drops a repeat tap that comes before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the five listeners calls the same method, which switches on the view's ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_money_bottom_commit, "field 'includeMoneyBottomCommit' and method 'onViewClicked'");
    target.includeMoneyBottomCommit = Utils.castView(view, R.id.include_money_bottom_commit, "field 'includeMoneyBottomCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout and the text view are bound without listeners.
    target.includeMoneyBottomLl = Utils.findRequiredViewAsType(source, R.id.include_money_bottom_ll, "field 'includeMoneyBottomLl'", LinearLayout.class);
    target.moneyPensionTv = Utils.findRequiredViewAsType(source, R.id.money_pension_tv, "field 'moneyPensionTv'", TextView.class);
    target.moneyLineChart = Utils.findRequiredViewAsType(source, R.id.money_lineChart, "field 'moneyLineChart'", LineChart.class);
    // The worth, share and profit buttons are stored in fields named jingzhi, fene and shouyi.
    view = Utils.findRequiredView(source, R.id.money_pension_income_worth, "field 'jingzhi' and method 'onViewClicked'");
    target.jingzhi = Utils.castView(view, R.id.money_pension_income_worth, "field 'jingzhi'", Button.class);
    worthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_pension_income_share, "field 'fene' and method 'onViewClicked'");
    target.fene = Utils.castView(view, R.id.money_pension_income_share, "field 'fene'", Button.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_pension_income_profit, "field 'shouyi' and method 'onViewClicked'");
    target.shouyi = Utils.castView(view, R.id.money_pension_income_profit, "field 'shouyi'", Button.class);
    profitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyPensionActivity target = this.target;
    // Makes unbind single-use; this.target is nulled on the next line before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyPensionIncome = null;
    target.moneyPensionIncomeInfo = null;
    target.moneyPensionIncomeNum = null;
    target.moneyPensionIncomeTotal = null;
    target.moneyPensionIncomeUseed = null;
    target.moneyPensionIncomeUseing = null;
    target.includeMoneyBottomRecode = null;
    target.includeMoneyBottomCommit = null;
    target.includeMoneyBottomLl = null;
    target.moneyPensionTv = null;
    target.moneyLineChart = null;
    target.jingzhi = null;
    target.fene = null;
    target.shouyi = null;

    // Detaching the listeners releases the anonymous classes that captured the activity.
    recodeView.setOnClickListener(null);
    recodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    worthView.setOnClickListener(null);
    worthView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    profitView.setOnClickListener(null);
    profitView = null;

    // The superclass unbind runs last, in reverse order of the constructor.
    super.unbind();
  }
}
