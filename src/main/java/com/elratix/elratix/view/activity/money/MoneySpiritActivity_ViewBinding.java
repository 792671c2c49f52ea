/*
 * Binds the share-points screen's header texts, used-points text, record list and swipe layout to
 * the activity's fields. The superclass binding runs first for the white toolbar, and unbind nulls
 * these fields before calling super.unbind. No click listeners are set up here, because the
 * activity wires its own toolbar click in code. A second unbind throws.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseWhiteActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class MoneySpiritActivity_ViewBinding extends ToolbarBaseWhiteActivity_ViewBinding {
  private MoneySpiritActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  public MoneySpiritActivity_ViewBinding(MoneySpiritActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneySpiritActivity_ViewBinding(MoneySpiritActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so a layout change
    // that drops a view fails at bind time rather than later.
    target.includeMoneyIncomeText = Utils.findRequiredViewAsType(source, R.id.include_money_income_text, "field 'includeMoneyIncomeText'", TextView.class);
    target.includeMoneyIncomeMoney = Utils.findRequiredViewAsType(source, R.id.include_money_income_money, "field 'includeMoneyIncomeMoney'", TextView.class);
    target.useredSum = Utils.findRequiredViewAsType(source, R.id.money_spirit_usered_sum, "field 'useredSum'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    MoneySpiritActivity target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeMoneyIncomeText = null;
    target.includeMoneyIncomeMoney = null;
    target.useredSum = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    // The superclass is released last, after this class's own fields.
    super.unbind();
  }
}
