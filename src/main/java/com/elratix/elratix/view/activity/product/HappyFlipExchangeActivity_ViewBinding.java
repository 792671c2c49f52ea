/*
 * Connects HappyFlipExchangeActivity's fields to its layout and sends clicks on the rule, submit
 * and back views to onViewClicked, the method its @OnClick lists. Lookups are required and
 * type-checked, so a missing or retyped view fails at bind time with IllegalStateException. The
 * three clickable views are kept privately so that unbind, after nulling the activity's nine
 * fields, can detach their debounced listeners. unbind may run only once.
 */
package com.elratix.elratix.view.activity.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elratix.elratix.R;

public class HappyFlipExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind sees that and throws.
   */
  private HappyFlipExchangeActivity target;

  private View ruleView;

  private View submitView;

  private View backView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public HappyFlipExchangeActivity_ViewBinding(HappyFlipExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HappyFlipExchangeActivity_ViewBinding(final HappyFlipExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.happy_flip_exchange_rule, "field 'flipHappyExchangeRule' and method 'onViewClicked'");
    target.flipHappyExchangeRule = Utils.castView(view, R.id.happy_flip_exchange_rule, "field 'flipHappyExchangeRule'", TextView.class);
    ruleView = view;
    // The listener is debounced: a repeat tap that arrives before the main thread re-enables
    // clicks is dropped. A fast double tap on submit therefore opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyExchangeTime = Utils.findRequiredViewAsType(source, R.id.happy_flip_exchange_time, "field 'flipHappyExchangeTime'", TextView.class);
    target.flipHappyExchangeMedalRecyclerview = Utils.findRequiredViewAsType(source, R.id.happy_flip_exchange_medal_recyclerview, "field 'flipHappyExchangeMedalRecyclerview'", RecyclerView.class);
    target.flipHappyExchangeNumber = Utils.findRequiredViewAsType(source, R.id.happy_flip_exchange_number, "field 'flipHappyExchangeNumber'", TextView.class);
    target.flipHappyExchangeTablayout = Utils.findRequiredViewAsType(source, R.id.happy_flip_exchange_tablayout, "field 'flipHappyExchangeTablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.happy_flip_exchange_submit, "field 'flipHappyExchangeSubmit' and method 'onViewClicked'");
    target.flipHappyExchangeSubmit = Utils.castView(view, R.id.happy_flip_exchange_submit, "field 'flipHappyExchangeSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Record and medal lists are found without listeners, and their item clicks are wired by the
    // activity's adapters instead.
    target.flipHappyExchangeRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.happy_flip_exchange_record_recyclerview, "field 'flipHappyExchangeRecordRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.happy_flip_exchange_back, "field 'flipHappyExchangeBack' and method 'onViewClicked'");
    target.flipHappyExchangeBack = Utils.castView(view, R.id.happy_flip_exchange_back, "field 'flipHappyExchangeBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyExchangeHint = Utils.findRequiredViewAsType(source, R.id.happy_flip_exchange_hint, "field 'flipHappyExchangeHint'", TextView.class);
  }

  @Override
  public void unbind() {
    HappyFlipExchangeActivity target = this.target;
    // Clearing target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipHappyExchangeRule = null;
    target.flipHappyExchangeTime = null;
    target.flipHappyExchangeMedalRecyclerview = null;
    target.flipHappyExchangeNumber = null;
    target.flipHappyExchangeTablayout = null;
    target.flipHappyExchangeSubmit = null;
    target.flipHappyExchangeRecordRecyclerview = null;
    target.flipHappyExchangeBack = null;
    target.flipHappyExchangeHint = null;

    // Listeners are removed last. Each one captures target, so detaching them stops the views from
    // keeping the activity reachable.
    ruleView.setOnClickListener(null);
    ruleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
