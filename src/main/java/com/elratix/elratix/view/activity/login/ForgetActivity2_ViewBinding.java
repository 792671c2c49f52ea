/*
 * Fills ForgetActivity2's two title-row view fields from a source view and clears them again on
 * unbind.
 */
package com.elratix.elratix.view.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class ForgetActivity2_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ForgetActivity2 target;

  public ForgetActivity2_ViewBinding(ForgetActivity2 target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity2_ViewBinding(ForgetActivity2 target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type.
    target.forgePhonenumCheck = Utils.findRequiredViewAsType(source, R.id.forge_phonenum_check, "field 'forgePhonenumCheck'", TextView.class);
    target.forgeTitleBg = Utils.findRequiredViewAsType(source, R.id.forge_title_bg, "field 'forgeTitleBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForgetActivity2 target = this.target;
    // A second unbind throws; the fields are cleared before the base class releases its own
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgePhonenumCheck = null;
    target.forgeTitleBg = null;

    super.unbind();
  }
}
