/*
 * ButterKnife binding for UserBankcardActivity. After the toolbar base bindings it looks up four
 * views by id (the bank image, name, number and status) under the root view and assigns them to
 * the activity's fields. unbind sets them back to null.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserBankcardActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UserBankcardActivity target;

  @UiThread
  public UserBankcardActivity_ViewBinding(UserBankcardActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBankcardActivity_ViewBinding(UserBankcardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four views.
    target.userBankcardBankImg = Utils.findRequiredViewAsType(source, R.id.user_bankcard_bank_img, "field 'userBankcardBankImg'", ImageView.class);
    target.userBankcardBankName = Utils.findRequiredViewAsType(source, R.id.user_bankcard_bank_name, "field 'userBankcardBankName'", TextView.class);
    target.userBankcardBankNumber = Utils.findRequiredViewAsType(source, R.id.user_bankcard_bank_number, "field 'userBankcardBankNumber'", TextView.class);
    target.userBankcardStatus = Utils.findRequiredViewAsType(source, R.id.user_bankcard_status, "field 'userBankcardStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    UserBankcardActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userBankcardBankImg = null;
    target.userBankcardBankName = null;
    target.userBankcardBankNumber = null;
    target.userBankcardStatus = null;

    // The base bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}
