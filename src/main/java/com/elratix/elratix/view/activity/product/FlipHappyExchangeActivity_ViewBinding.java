/*
 * Connects a FlipHappyExchangeActivity to its layout. The constructor looks up nine required views
 * by id and casts each into the matching activity field. It gives the rule, submit and back views
 * a click listener that forwards to the activity's onViewClicked. Those three views are also kept
 * here so unbind can remove their listeners after it nulls the activity fields. Unbind may run
 * only once.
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

public class FlipHappyExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private FlipHappyExchangeActivity target;

  private View flipHappyExchangeRuleView;

  private View flipHappyExchangeSubmitView;

  private View flipHappyExchangeBackView;

  /**
   * Searches the activity window's decor view, so the content layout must already be set when this
   * runs.
   */
  public FlipHappyExchangeActivity_ViewBinding(FlipHappyExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, throws at that step with the quoted field description
   * in the message, and the fields after it stay unset.
   */
  public FlipHappyExchangeActivity_ViewBinding(final FlipHappyExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.flip_happy_exchange_rule, "field 'flipHappyExchangeRule' and method 'onViewClicked'");
    target.flipHappyExchangeRule = Utils.castView(view, R.id.flip_happy_exchange_rule, "field 'flipHappyExchangeRule'", TextView.class);
    flipHappyExchangeRuleView = view;
    // Debounced, so a quick repeat click is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.flipHappyExchangeTime = Utils.findRequiredViewAsType(source, R.id.flip_happy_exchange_time, "field 'flipHappyExchangeTime'", TextView.class);
    target.flipHappyExchangeMedalRecyclerview = Utils.findRequiredViewAsType(source, R.id.flip_happy_exchange_medal_recyclerview, "field 'flipHappyExchangeMedalRecyclerview'", RecyclerView.class);
    target.flipHappyExchangeNumber = Utils.findRequiredViewAsType(source, R.id.flip_happy_exchange_number, "field 'flipHappyExchangeNumber'", TextView.class);
    // The tab bar is bound like any other view; the activity adds its own tab selection listener
    // afterwards.
    target.flipHappyExchangeTablayout = Utils.findRequiredViewAsType(source, R.id.flip_happy_exchange_tablayout, "field 'flipHappyExchangeTablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.flip_happy_exchange_submit, "field 'flipHappyExchangeSubmit' and method 'onViewClicked'");
    target.flipHappyExchangeSubmit = Utils.castView(view, R.id.flip_happy_exchange_submit, "field 'flipHappyExchangeSubmit'", TextView.class);
    flipHappyExchangeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyExchangeRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.flip_happy_exchange_record_recyclerview, "field 'flipHappyExchangeRecordRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.flip_happy_exchange_back, "field 'flipHappyExchangeBack' and method 'onViewClicked'");
    target.flipHappyExchangeBack = Utils.castView(view, R.id.flip_happy_exchange_back, "field 'flipHappyExchangeBack'", ImageView.class);
    flipHappyExchangeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappyExchangeHint = Utils.findRequiredViewAsType(source, R.id.flip_happy_exchange_hint, "field 'flipHappyExchangeHint'", TextView.class);
  }

  @Override
  public void unbind() {
    FlipHappyExchangeActivity target = this.target;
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

    flipHappyExchangeRuleView.setOnClickListener(null);
    flipHappyExchangeRuleView = null;
    flipHappyExchangeSubmitView.setOnClickListener(null);
    flipHappyExchangeSubmitView = null;
    flipHappyExchangeBackView.setOnClickListener(null);
    flipHappyExchangeBackView = null;
  }
}
