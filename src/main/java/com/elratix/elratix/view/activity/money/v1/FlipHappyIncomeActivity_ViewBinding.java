/*
 * Binds the income screen's views to the activity's fields, and routes taps on the back, rule and
 * submit views to a single onViewClicked(View). It implements Unbinder directly with no superclass
 * binding, so unbind has no parent to call. Each clickable view is found untyped, cast into its
 * field, kept in a private reference and given a debouncing listener. The tapped view is passed
 * on, so the activity's switch on the view id picks the action. unbind nulls every field and then
 * detaches the three listeners; it may run only once.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elratix.elratix.R;

public class FlipHappyIncomeActivity_ViewBinding implements Unbinder {
  private FlipHappyIncomeActivity target;

  /**
   * The three clickable views are kept separately from the activity's fields, which unbind nulls
   * first, so their listeners can still be removed afterwards.
   */
  private View backView;

  private View ruleView;

  private View submitView;

  /**
   * Searches from the window's decor view, so setContentView must have run before this
   * constructor.
   */
  public FlipHappyIncomeActivity_ViewBinding(FlipHappyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlipHappyIncomeActivity_ViewBinding(final FlipHappyIncomeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.flip_happy_income_back, "field 'flipHappyIncomeBack' and method 'onViewClicked'");
    target.flipHappyIncomeBack = Utils.castView(view, R.id.flip_happy_income_back, "field 'flipHappyIncomeBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view through, because the same handler serves all three views and
        // tells them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_happy_income_rule, "field 'flipHappyIncomeRule' and method 'onViewClicked'");
    target.flipHappyIncomeRule = Utils.castView(view, R.id.flip_happy_income_rule, "field 'flipHappyIncomeRule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views need no listener, so they are looked up directly as their target types.
    target.flipHappyIncomeCan = Utils.findRequiredViewAsType(source, R.id.flip_happy_income_can, "field 'flipHappyIncomeCan'", TextView.class);
    target.flipHappyIncomeLock = Utils.findRequiredViewAsType(source, R.id.flip_happy_income_lock, "field 'flipHappyIncomeLock'", TextView.class);
    target.flipHappyIncomeWithdraw = Utils.findRequiredViewAsType(source, R.id.flip_happy_income_withdraw, "field 'flipHappyIncomeWithdraw'", TextView.class);
    target.flipHappyIncomeRecyclerview = Utils.findRequiredViewAsType(source, R.id.flip_happy_income_recyclerview, "field 'flipHappyIncomeRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.flip_happy_income_submit, "field 'flipHappyIncomeSubmit' and method 'onViewClicked'");
    target.flipHappyIncomeSubmit = Utils.castView(view, R.id.flip_happy_income_submit, "field 'flipHappyIncomeSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyIncomeBalance = Utils.findRequiredViewAsType(source, R.id.flip_happy_income_balance, "field 'flipHappyIncomeBalance'", TextView.class);
    target.flipHappyIncomeRefresh = Utils.findRequiredViewAsType(source, R.id.flip_happy_income_refresh, "field 'flipHappyIncomeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FlipHappyIncomeActivity target = this.target;
    // A null target means unbind already ran, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipHappyIncomeBack = null;
    target.flipHappyIncomeRule = null;
    target.flipHappyIncomeCan = null;
    target.flipHappyIncomeLock = null;
    target.flipHappyIncomeWithdraw = null;
    target.flipHappyIncomeRecyclerview = null;
    target.flipHappyIncomeSubmit = null;
    target.flipHappyIncomeBalance = null;
    target.flipHappyIncomeRefresh = null;

    // Removing the listeners releases the anonymous classes that hold the final target captured in
    // the constructor.
    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
