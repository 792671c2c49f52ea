/*
 * ButterKnife binding for UserAddressActivity. After the base toolbar bindings it fills the
 * activity's RecyclerView and SwipeToLoadLayout fields from the layout, and unbind clears them
 * again.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class UserAddressActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UserAddressActivity target;

  @UiThread
  public UserAddressActivity_ViewBinding(UserAddressActivity target) {
    // The window's decor view is the search root, so both views must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAddressActivity_ViewBinding(UserAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // The list is looked up by the id swipe_target. findRequiredViewAsType throws if the view is
    // missing or has a different type.
    target.userAddressRecyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'userAddressRecyclerview'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    UserAddressActivity target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAddressRecyclerview = null;
    target.swipeToLoadLayout = null;

    // This class's fields are cleared first, then the base class releases its own.
    super.unbind();
  }
}
