/*
 * Connects the activity's annotated view fields to views in its layout and sends clicks on the
 * back and submit views to onViewClicked. unbind undoes this work. The constructor finds each view
 * by id under the source view and fails if a required view is missing or has another type. It
 * keeps the two clickable views so unbind can later detach their listeners and clear every field.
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

public class FlipHappySubmitActivity_ViewBinding implements Unbinder {
  private FlipHappySubmitActivity target;

  private View backView;

  private View submitView;

  public FlipHappySubmitActivity_ViewBinding(FlipHappySubmitActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FlipHappySubmitActivity_ViewBinding(final FlipHappySubmitActivity target, View source) {
    this.target = target;

    View view;
    target.flipHappySubmitBalance = Utils.findRequiredViewAsType(source, R.id.flip_happy_submit_balance, "field 'flipHappySubmitBalance'", TextView.class);
    target.flipHappySubmitAmount = Utils.findRequiredViewAsType(source, R.id.flip_happy_submit_amount, "field 'flipHappySubmitAmount'", TextView.class);
    target.flipHappySubmitRecyclerview = Utils.findRequiredViewAsType(source, R.id.flip_happy_submit_recyclerview, "field 'flipHappySubmitRecyclerview'", RecyclerView.class);
    // The view is fetched first and cast in a separate step because the uncast reference is also
    // needed for the click listener and for unbind.
    view = Utils.findRequiredView(source, R.id.flip_happy_submit_back, "field 'flipHappySubmitBack' and method 'onViewClicked'");
    target.flipHappySubmitBack = Utils.castView(view, R.id.flip_happy_submit_back, "field 'flipHappySubmitBack'", ImageView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after another
    // one, which guards against a double tap sending two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_happy_submit_submit, "field 'flipHappySubmitSubmit' and method 'onViewClicked'");
    target.flipHappySubmitSubmit = Utils.castView(view, R.id.flip_happy_submit_submit, "field 'flipHappySubmitSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flipHappySubmitBank = Utils.findRequiredViewAsType(source, R.id.flip_happy_submit_bank, "field 'flipHappySubmitBank'", TextView.class);
    target.flipHappySubmitCard = Utils.findRequiredViewAsType(source, R.id.flip_happy_submit_card, "field 'flipHappySubmitCard'", TextView.class);
    target.flipHappySubmitName = Utils.findRequiredViewAsType(source, R.id.flip_happy_submit_name, "field 'flipHappySubmitName'", TextView.class);
  }

  @Override
  public void unbind() {
    FlipHappySubmitActivity target = this.target;
    // Clearing target first means a second call to unbind finds null and throws instead of running
    // twice.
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
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
