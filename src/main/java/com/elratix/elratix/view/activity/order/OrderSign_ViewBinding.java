/*
 * Finds the swipe list and its refresh container for OrderSign in a root view, after the base
 * toolbar binding has run. unbind nulls both fields and throws if called twice. The one-argument
 * form uses the activity window's decor view as the root.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class OrderSign_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OrderSign target;

  public OrderSign_ViewBinding(OrderSign target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSign_ViewBinding(OrderSign target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is absent or the view has another type, so the layout set in
    // initViews must contain both.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    OrderSign target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    super.unbind();
  }
}
