/*
 * Binds the activity's phone-check label and title background from a root view after the base
 * toolbar bindings, and clears them again on unbind.
 */
package com.elratix.elratix.view.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class ModifyPayPwdActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ModifyPayPwdActivity target;

  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    target.paypwdPhonenumCheck = Utils.findRequiredViewAsType(source, R.id.paypwd_phonenum_check, "field 'paypwdPhonenumCheck'", TextView.class);
    target.paypwdTitleBg = Utils.findRequiredViewAsType(source, R.id.paypwd_title_bg, "field 'paypwdTitleBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyPayPwdActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paypwdPhonenumCheck = null;
    target.paypwdTitleBg = null;

    // This class clears its own fields first, then lets the base class release its bindings.
    super.unbind();
  }
}
