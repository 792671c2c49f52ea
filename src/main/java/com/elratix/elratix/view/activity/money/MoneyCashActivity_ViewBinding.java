/*
 * Binds five MoneyCashActivity fields by ID on top of the toolbar-base binding done by the
 * superclass. No click listeners are set here, because the activity wires its toolbar click
 * itself. unbind clears these fields and then hands off to the superclass.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseWhiteActivity_ViewBinding;

public class MoneyCashActivity_ViewBinding extends ToolbarBaseWhiteActivity_ViewBinding {
  private MoneyCashActivity target;

  public MoneyCashActivity_ViewBinding(MoneyCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyCashActivity_ViewBinding(MoneyCashActivity target, View source) {
    // The base binding runs first, so the inherited toolbar fields exist before the subclass
    // fields are filled.
    super(target, source);

    this.target = target;

    target.includeMoneyIncomeText = Utils.findRequiredViewAsType(source, R.id.include_money_income_text, "field 'includeMoneyIncomeText'", TextView.class);
    target.includeMoneyIncomeMoney = Utils.findRequiredViewAsType(source, R.id.include_money_income_money, "field 'includeMoneyIncomeMoney'", TextView.class);
    target.cashAccountUsed = Utils.findRequiredViewAsType(source, R.id.cash_account_used, "field 'cashAccountUsed'", TextView.class);
    target.cashAccountTotal = Utils.findRequiredViewAsType(source, R.id.cash_account_total, "field 'cashAccountTotal'", TextView.class);
    // A missing ID or a view of the wrong type throws here, naming the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.cash_recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyCashActivity target = this.target;
    // The second call throws, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeMoneyIncomeText = null;
    target.includeMoneyIncomeMoney = null;
    target.cashAccountUsed = null;
    target.cashAccountTotal = null;
    target.recyclerview = null;

    // Runs last, after this class's fields are cleared, mirroring the constructor's order.
    super.unbind();
  }
}
