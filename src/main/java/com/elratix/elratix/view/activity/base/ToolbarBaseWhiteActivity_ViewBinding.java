/*
 * Binds the white toolbar, right-hand text and center title views onto a ToolbarBaseWhiteActivity
 * by the white frame's ids, and clears them again on unbind.
 */
package com.elratix.elratix.view.activity.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class ToolbarBaseWhiteActivity_ViewBinding implements Unbinder {
  private ToolbarBaseWhiteActivity target;

  public ToolbarBaseWhiteActivity_ViewBinding(ToolbarBaseWhiteActivity target) {
    // Searches from the decor view, so the white frame must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  public ToolbarBaseWhiteActivity_ViewBinding(ToolbarBaseWhiteActivity target, View source) {
    this.target = target;

    // Throws when an id is missing or holds another view type, with the field named in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_white_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_white_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_white_center_title, "field 'mTvCenterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolbarBaseWhiteActivity target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no view references after unbinding.
    target.mToolbar = null;
    target.mTvToolbarRight = null;
    target.mTvCenterTitle = null;
  }
}
