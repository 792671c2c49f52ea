/*
 * Butter Knife binding that resolves the rule text view into the activity's field, and clears it
 * again on unbind.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class MoneyRuleActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private MoneyRuleActivity target;

  public MoneyRuleActivity_ViewBinding(MoneyRuleActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyRuleActivity_ViewBinding(MoneyRuleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.moneyRuleText = Utils.findRequiredViewAsType(source, R.id.money_rule_text, "field 'moneyRuleText'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyRuleActivity target = this.target;
    // unbind is allowed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyRuleText = null;

    // The base toolbar binding clears its own fields after this class clears its own.
    super.unbind();
  }
}
