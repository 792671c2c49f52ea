/*
 * Binds the two password fields by id and sends clicks on the commit button to the fragment's
 * onViewClicked through a debouncing listener. The button is kept only as a view here, not as a
 * fragment field.
 */
package com.elratix.elratix.view.fragment.register;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class ModifyPayCommitFragment_ViewBinding implements Unbinder {
  private ModifyPayCommitFragment target;

  private View commitView;

  public ModifyPayCommitFragment_ViewBinding(final ModifyPayCommitFragment target, View source) {
    this.target = target;

    View view;
    target.modifyPayPwd = Utils.findRequiredViewAsType(source, R.id.modify_pay_pwd, "field 'modifyPayPwd'", EditText.class);
    target.modifyPayCheckPwd = Utils.findRequiredViewAsType(source, R.id.modify_pay_check_pwd, "field 'modifyPayCheckPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_pay_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPayCommitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind throws instead of nulling the fields twice;
    // the commit listener is then removed so the view no longer holds the fragment.
    this.target = null;

    target.modifyPayPwd = null;
    target.modifyPayCheckPwd = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
