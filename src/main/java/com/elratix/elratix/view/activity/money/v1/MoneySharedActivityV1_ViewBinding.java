/*
 * Connects MoneySharedActivityV1 to its layout: the constructor stores each required view in the
 * activity's fields and hooks the submit view to onViewClicked, and unbind reverses both, running
 * the base unbind last. The submit view has no field on the activity, so it is held here only for
 * unbinding.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class MoneySharedActivityV1_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private MoneySharedActivityV1 target;

  private View commitView;

  public MoneySharedActivityV1_ViewBinding(MoneySharedActivityV1 target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MoneySharedActivityV1_ViewBinding(final MoneySharedActivityV1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.includeMoneyIncomeText = Utils.findRequiredViewAsType(source, R.id.include_money_income_text, "field 'includeMoneyIncomeText'", TextView.class);
    target.includeMoneyIncomeMoney = Utils.findRequiredViewAsType(source, R.id.include_money_income_money, "field 'includeMoneyIncomeMoney'", TextView.class);
    target.sharedUseredSum = Utils.findRequiredViewAsType(source, R.id.money_shared_usered_sum_v1, "field 'sharedUseredSum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.money_shared_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.moneySharedUseredLock = Utils.findRequiredViewAsType(source, R.id.money_shared_usered_lock_v1, "field 'moneySharedUseredLock'", TextView.class);
    target.money_shared_usered_over_v1 = Utils.findRequiredViewAsType(source, R.id.money_shared_usered_over_v1, "field 'money_shared_usered_over_v1'", TextView.class);
    target.money_shared_smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.money_shared_smartRefreshLayout, "field 'money_shared_smartRefreshLayout'", SmartRefreshLayout.class);
    // Found with findRequiredView alone because only the click is bound; a missing view throws
    // with the method named in the message.
    view = Utils.findRequiredView(source, R.id.money_shared_commit, "method 'onViewClicked'");
    commitView = view;
    // Debounced so rapid repeated taps do not each start a submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoneySharedActivityV1 target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeMoneyIncomeText = null;
    target.includeMoneyIncomeMoney = null;
    target.sharedUseredSum = null;
    target.recyclerview = null;
    target.moneySharedUseredLock = null;
    target.money_shared_usered_over_v1 = null;
    target.money_shared_smartRefreshLayout = null;

    // The anonymous listener holds the activity, so detaching it stops the view from keeping the
    // activity after unbind.
    commitView.setOnClickListener(null);
    commitView = null;

    super.unbind();
  }
}
