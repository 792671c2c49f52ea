/*
 * Binds ExchangeActvity's RecyclerView and SwipeToLoadLayout fields to views found by id, after
 * the superclass has bound its own views, and clears them again on unbind.
 */
package com.elratix.elratix.view.activity.fourdistrict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class ExchangeActvity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ExchangeActvity target;

  public ExchangeActvity_ViewBinding(ExchangeActvity target) {
    // With no root given, views are looked up in the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActvity_ViewBinding(ExchangeActvity target, View source) {
    super(target,source);
    this.target = target;

    // A required lookup fails if the id is missing or has another type; the quoted field name
    // labels that failure.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeActvity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    // This class clears its own fields first, then the superclass clears its bindings.
    super.unbind();
  }
}
