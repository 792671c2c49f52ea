/*
 * Connects MoneyCashActivityV1 to its layout: the constructor finds each required view by id under
 * the given root and stores it in the activity's field, and unbind sets those fields back to null.
 * The base binding runs first when binding and last when unbinding.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class MoneyCashActivityV1_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private MoneyCashActivityV1 target;

  public MoneyCashActivityV1_ViewBinding(MoneyCashActivityV1 target) {
    // With no root given, the window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyCashActivityV1_ViewBinding(MoneyCashActivityV1 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.includeMoneyIncomeText = Utils.findRequiredViewAsType(source, R.id.include_money_income_text, "field 'includeMoneyIncomeText'", TextView.class);
    target.includeMoneyIncomeMoney = Utils.findRequiredViewAsType(source, R.id.include_money_income_money, "field 'includeMoneyIncomeMoney'", TextView.class);
    target.cashAccountTotal = Utils.findRequiredViewAsType(source, R.id.cash_account_total_v1, "field 'cashAccountTotal'", TextView.class);
    target.cashAccountUsed = Utils.findRequiredViewAsType(source, R.id.cash_account_used_v1, "field 'cashAccountUsed'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.money_cash_recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyCashActivityV1 target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeMoneyIncomeText = null;
    target.includeMoneyIncomeMoney = null;
    target.cashAccountTotal = null;
    target.cashAccountUsed = null;
    target.recyclerview = null;

    super.unbind();
  }
}
