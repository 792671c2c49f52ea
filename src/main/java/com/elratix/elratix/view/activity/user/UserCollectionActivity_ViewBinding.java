/*
 * Binds UserCollectionActivity's list field and refresh layout field to views under a source view,
 * and sets them to null in unbind. When no source is given, the window's decor view is searched.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class UserCollectionActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UserCollectionActivity target;

  public UserCollectionActivity_ViewBinding(UserCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCollectionActivity_ViewBinding(UserCollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the view is absent or of another type,
    // so both ids must exist in the layout.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    UserCollectionActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    super.unbind();
  }
}
