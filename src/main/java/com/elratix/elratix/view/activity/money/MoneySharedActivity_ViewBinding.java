/*
 * Butter Knife binding for the shared-income screen. It resolves six required views into the
 * activity's fields. It also wires the commit button's clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields and the listener, then calls the base toolbar
 * binding's unbind, and it may run only once per binding.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseWhiteActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class MoneySharedActivity_ViewBinding extends ToolbarBaseWhiteActivity_ViewBinding {
  private MoneySharedActivity target;

  private View moneySharedCommitView;

  public MoneySharedActivity_ViewBinding(MoneySharedActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoneySharedActivity_ViewBinding(final MoneySharedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, naming the field in the
    // error message.
    target.includeMoneyIncomeText = Utils.findRequiredViewAsType(source, R.id.include_money_income_text, "field 'includeMoneyIncomeText'", TextView.class);
    target.includeMoneyIncomeMoney = Utils.findRequiredViewAsType(source, R.id.include_money_income_money, "field 'includeMoneyIncomeMoney'", TextView.class);
    target.moneySharedUseredSum = Utils.findRequiredViewAsType(source, R.id.money_shared_usered_sum, "field 'moneySharedUseredSum'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.money_shared_commit, "field 'moneySharedCommit' and method 'onViewClicked'");
    target.moneySharedCommit = Utils.castView(view, R.id.money_shared_commit, "field 'moneySharedCommit'", TextView.class);
    // Kept so unbind can remove the click listener later.
    moneySharedCommitView = view;
    // The debouncing listener ignores a rapid second tap, so one press gives one showUsablePrice
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoneySharedActivity target = this.target;
    // unbind throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeMoneyIncomeText = null;
    target.includeMoneyIncomeMoney = null;
    target.moneySharedUseredSum = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.moneySharedCommit = null;

    // Removing the listener releases the view's reference to the activity.
    moneySharedCommitView.setOnClickListener(null);
    moneySharedCommitView = null;

    super.unbind();
  }
}
