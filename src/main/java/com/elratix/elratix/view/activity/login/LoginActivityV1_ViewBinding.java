/*
 * Connects LoginActivityV1 to its layout by looking up seven views into the activity's fields and
 * attaching click listeners to four views. Each listener forwards to onViewClicked, which
 * dispatches on the view id. The four clicked views are also kept here so unbind can detach their
 * listeners. unbind clears every field and reference and may run only once.
 */
package com.elratix.elratix.view.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class LoginActivityV1_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private LoginActivityV1 target;

  /**
   * Held only so unbind can remove the listeners; login_title_back has no activity field, so this
   * is its only reference.
   */
  private View loginCommitView;
  private View loginRegView;
  private View loginForgetPwdView;
  private View loginTitleBackView;

  public LoginActivityV1_ViewBinding(LoginActivityV1 target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivityV1_ViewBinding(final LoginActivityV1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name_v1, "field 'loginName'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd_v1, "field 'loginPwd'", EditText.class);
    // Lookup and cast are separate so one view can receive both the field and a listener.
    // findRequiredView throws on a missing id, and castView throws on a wrong type.
    view = Utils.findRequiredView(source, R.id.login_commit_v1, "field 'loginCommit' and method 'onViewClicked'");
    target.loginCommit = Utils.castView(view, R.id.login_commit_v1, "field 'loginCommit'", Button.class);
    loginCommitView = view;
    // DebouncingOnClickListener ignores clicks that arrive while it is disabled after a previous
    // click, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_reg_v1, "field 'loginReg' and method 'onViewClicked'");
    target.loginReg = Utils.castView(view, R.id.login_reg_v1, "field 'loginReg'", TextView.class);
    loginRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_pwd_v1, "field 'loginForgetPwd' and method 'onViewClicked'");
    target.loginForgetPwd = Utils.castView(view, R.id.login_forget_pwd_v1, "field 'loginForgetPwd'", TextView.class);
    loginForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.login_protocol, "field 'protocolTv'", CheckBox.class);
    target.loginProtocolText = Utils.findRequiredViewAsType(source, R.id.login_protocol_text, "field 'loginProtocolText'", TextView.class);
    // Listener only, with no field; the message names just the method.
    view = Utils.findRequiredView(source, R.id.login_title_back, "method 'onViewClicked'");
    loginTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivityV1 target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginName = null;
    target.loginPwd = null;
    target.loginCommit = null;
    target.loginReg = null;
    target.loginForgetPwd = null;
    target.protocolTv = null;
    target.loginProtocolText = null;

    // Listeners are removed through the stored views because the activity fields were already
    // nulled above.
    loginCommitView.setOnClickListener(null);
    loginCommitView = null;
    loginRegView.setOnClickListener(null);
    loginRegView = null;
    loginForgetPwdView.setOnClickListener(null);
    loginForgetPwdView = null;
    loginTitleBackView.setOnClickListener(null);
    loginTitleBackView = null;

    // Base-class bindings are released last.
    super.unbind();
  }
}
