/*
 * Fills UserSharedActivity's RecyclerView and SwipeToLoadLayout fields from the activity's view
 * tree and clears them on unbind. A missing id or a wrong view type makes the lookup throw, and a
 * second unbind throws IllegalStateException.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class UserSharedActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UserSharedActivity target;

  public UserSharedActivity_ViewBinding(UserSharedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSharedActivity_ViewBinding(UserSharedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, because the field is nulled before the activity's view fields are
    // cleared through it.
    UserSharedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    super.unbind();
  }
}
