/*
 * Connects UserCodeActivity's two bound fields to views found under a source view, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as the source. The
 * base binding is set up first and released last.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserCodeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UserCodeActivity target;

  public UserCodeActivity_ViewBinding(UserCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCodeActivity_ViewBinding(UserCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has the wrong type.
    target.shareCodeImg = Utils.findRequiredViewAsType(source, R.id.share_code_img, "field 'shareCodeImg'", ImageView.class);
    target.share_code_tv3 = Utils.findRequiredViewAsType(source, R.id.share_code_tv3, "field 'share_code_tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCodeActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCodeImg = null;
    target.share_code_tv3 = null;

    super.unbind();
  }
}
