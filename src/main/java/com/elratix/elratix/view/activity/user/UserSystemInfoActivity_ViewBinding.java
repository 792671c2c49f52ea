/*
 * Fills the title, content and date TextViews of UserSystemInfoActivity from its view tree and
 * nulls them on unbind, after which the activity must not touch them.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserSystemInfoActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UserSystemInfoActivity target;

  public UserSystemInfoActivity_ViewBinding(UserSystemInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSystemInfoActivity_ViewBinding(UserSystemInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.user_system_info_title = Utils.findRequiredViewAsType(source, R.id.user_system_info_title, "field 'user_system_info_title'", TextView.class);
    target.user_system_info_context = Utils.findRequiredViewAsType(source, R.id.user_system_info_context, "field 'user_system_info_context'", TextView.class);
    target.user_system_info_date = Utils.findRequiredViewAsType(source, R.id.user_system_info_date, "field 'user_system_info_date'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is nulled; a second
    // call throws.
    UserSystemInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.user_system_info_title = null;
    target.user_system_info_context = null;
    target.user_system_info_date = null;

    super.unbind();
  }
}
