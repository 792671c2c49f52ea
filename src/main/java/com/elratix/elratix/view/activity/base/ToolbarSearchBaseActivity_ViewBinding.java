/*
 * Binds the shared toolbar frame's three views onto a ToolbarSearchBaseActivity and clears them on
 * unbind; it uses the same ids as ToolbarBaseActivity's binding.
 */
package com.elratix.elratix.view.activity.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class ToolbarSearchBaseActivity_ViewBinding implements Unbinder {
  private ToolbarSearchBaseActivity target;

  public ToolbarSearchBaseActivity_ViewBinding(ToolbarSearchBaseActivity target) {
    // Looks views up from the decor view, which must already hold the toolbar frame.
    this(target, target.getWindow().getDecorView());
  }

  public ToolbarSearchBaseActivity_ViewBinding(ToolbarSearchBaseActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type, naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolbarSearchBaseActivity target = this.target;
    // target is the bound flag: it is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarRight = null;
    target.mTvCenterTitle = null;
  }
}
