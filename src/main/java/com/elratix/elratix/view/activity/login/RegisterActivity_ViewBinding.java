/*
 * Binds the registration screen's views to RegisterActivity fields and sends clicks on four of
 * them to the activity's single onCheckClicked handler. The toolbar base binding runs first in the
 * super constructor. Each view is looked up by id under the source view, and the lookup fails with
 * the quoted field or method description if the view is missing or has the wrong type. The four
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears the
 * activity's fields and listeners, then chains to the base unbind, and may run only once.
 */
package com.elratix.elratix.view.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null on unbind and doubles as the
   * already-cleared marker.
   */
  private RegisterActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners.
   */
  private View checkBtnView;
  private View commitOkView;
  private View checkPhoneBtnView;
  private View shareBtnView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the lookup root, so every bound id must be somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The base binding runs before this class's lookups, so toolbar views are bound first.
    super(target, source);

    this.target = target;

    target.regCheckPhonenum = Utils.findRequiredViewAsType(source, R.id.reg_check_phonenum, "field 'regCheckPhonenum'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.reg_check_btn, "field 'regCheckBtn' and method 'onCheckClicked'");
    target.regCheckBtn = Utils.castView(view, R.id.reg_check_btn, "field 'regCheckBtn'", Button.class);
    checkBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All four clickable views call the same
    // onCheckClicked, which has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckClicked(v);
      }
    });
    target.regCheckCode = Utils.findRequiredViewAsType(source, R.id.reg_check_code, "field 'regCheckCode'", EditText.class);
    target.regCommitRealname = Utils.findRequiredViewAsType(source, R.id.reg_commit_realname, "field 'regCommitRealname'", EditText.class);
    target.regCommitPwd = Utils.findRequiredViewAsType(source, R.id.reg_commit_pwd, "field 'regCommitPwd'", EditText.class);
    target.regCommitPwdAgain = Utils.findRequiredViewAsType(source, R.id.reg_commit_pwd_again, "field 'regCommitPwdAgain'", EditText.class);
    target.regCommitSharePeople = Utils.findRequiredViewAsType(source, R.id.reg_commit_share_people, "field 'regCommitSharePeople'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_commit_ok, "field 'regCommitOk' and method 'onCheckClicked'");
    target.regCommitOk = Utils.castView(view, R.id.reg_commit_ok, "field 'regCommitOk'", Button.class);
    commitOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckClicked(v);
      }
    });
    target.reg_phone_modify_woman = Utils.findRequiredViewAsType(source, R.id.reg_phone_modify_woman, "field 'reg_phone_modify_woman'", RadioButton.class);
    // This view and the share button below are bound for clicks only, so no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.reg_check_phonenum_bt, "method 'onCheckClicked'");
    checkPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_commit_share_people_bt, "method 'onCheckClicked'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regCheckPhonenum = null;
    target.regCheckBtn = null;
    target.regCheckCode = null;
    target.regCommitRealname = null;
    target.regCommitPwd = null;
    target.regCommitPwdAgain = null;
    target.regCommitSharePeople = null;
    target.regCommitOk = null;
    target.reg_phone_modify_woman = null;

    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    commitOkView.setOnClickListener(null);
    commitOkView = null;
    checkPhoneBtnView.setOnClickListener(null);
    checkPhoneBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;

    // The base unbind runs last, so toolbar bindings are cleared after this class's own.
    super.unbind();
  }
}
