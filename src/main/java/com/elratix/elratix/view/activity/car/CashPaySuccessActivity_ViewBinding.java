/*
 * Binds CashPaySuccessActivity's single text view by id, throwing if it is missing or not a
 * TextView, and clears it again in unbind. The one-argument constructor searches the window's
 * decor view.
 */
package com.elratix.elratix.view.activity.car;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class CashPaySuccessActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private CashPaySuccessActivity target;

  public CashPaySuccessActivity_ViewBinding(CashPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashPaySuccessActivity_ViewBinding(CashPaySuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cash_pay_success_tv = Utils.findRequiredViewAsType(source, R.id.cash_pay_success_tv, "field 'cash_pay_success_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CashPaySuccessActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cash_pay_success_tv = null;

    super.unbind();
  }
}
