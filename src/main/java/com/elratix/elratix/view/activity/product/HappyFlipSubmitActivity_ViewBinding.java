/*
 * Butter Knife binding for HappyFlipSubmitActivity, which looks up each annotated view by id under
 * a root view and stores it in the matching field. The back and submit views also get a
 * DebouncingOnClickListener, which drops rapid repeat clicks and forwards the others to
 * onViewClicked. unbind clears the fields and detaches both listeners, and it may run only once
 * per binding.
 */
package com.elratix.elratix.view.activity.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class HappyFlipSubmitActivity_ViewBinding implements Unbinder {
  private HappyFlipSubmitActivity target;

  private View backClickView;
  private View submitClickView;

  public HappyFlipSubmitActivity_ViewBinding(HappyFlipSubmitActivity target) {
    // Uses the window's decor view as the root, so the ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public HappyFlipSubmitActivity_ViewBinding(final HappyFlipSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and the quoted text names the field in that message.
    target.flipHappySubmitBalance = Utils.findRequiredViewAsType(source, R.id.happy_flip_submit_balance, "field 'flipHappySubmitBalance'", TextView.class);
    target.flipHappySubmitAmount = Utils.findRequiredViewAsType(source, R.id.happy_flip_submit_amount, "field 'flipHappySubmitAmount'", TextView.class);
    target.flipHappySubmitRecyclerview = Utils.findRequiredViewAsType(source, R.id.happy_flip_submit_recyclerview, "field 'flipHappySubmitRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.happy_flip_submit_back, "field 'flipHappySubmitBack' and method 'onViewClicked'");
    target.flipHappySubmitBack = Utils.castView(view, R.id.happy_flip_submit_back, "field 'flipHappySubmitBack'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.happy_flip_submit_submit, "field 'flipHappySubmitSubmit' and method 'onViewClicked'");
    target.flipHappySubmitSubmit = Utils.castView(view, R.id.happy_flip_submit_submit, "field 'flipHappySubmitSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappySubmitBank = Utils.findRequiredViewAsType(source, R.id.happy_flip_submit_bank, "field 'flipHappySubmitBank'", TextView.class);
    target.flipHappySubmitCard = Utils.findRequiredViewAsType(source, R.id.happy_flip_submit_card, "field 'flipHappySubmitCard'", TextView.class);
    target.flipHappySubmitName = Utils.findRequiredViewAsType(source, R.id.happy_flip_submit_name, "field 'flipHappySubmitName'", TextView.class);
  }

  @Override
  public void unbind() {
    HappyFlipSubmitActivity target = this.target;
    // A second unbind hits this check, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipHappySubmitBalance = null;
    target.flipHappySubmitAmount = null;
    target.flipHappySubmitRecyclerview = null;
    target.flipHappySubmitBack = null;
    target.flipHappySubmitSubmit = null;
    target.flipHappySubmitBank = null;
    target.flipHappySubmitCard = null;
    target.flipHappySubmitName = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
