/*
 * ButterKnife binding for UserCertificationActivity. It finds the two input fields and two text
 * views by id and wires the submit view's click to onViewClicked. The submit view is also kept in
 * submitView, so unbind can detach its listener after it nulls the activity's fields.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserCertificationActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UserCertificationActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View submitView;

  @UiThread
  public UserCertificationActivity_ViewBinding(UserCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCertificationActivity_ViewBinding(UserCertificationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etUserCertificationName = Utils.findRequiredViewAsType(source, R.id.et_user_certification_name, "field 'etUserCertificationName'", EditText.class);
    target.etUserCertificationNumber = Utils.findRequiredViewAsType(source, R.id.et_user_certification_number, "field 'etUserCertificationNumber'", EditText.class);
    View view;
    // Looked up as a plain View first because it serves as both the field and the click source.
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_user_certification_submit, "field 'tvUserCertificationSubmit' and method 'onViewClicked'");
    target.tvUserCertificationSubmit = Utils.castView(view, R.id.tv_user_certification_submit, "field 'tvUserCertificationSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvUserCertificationPrompt = Utils.findRequiredViewAsType(source, R.id.tv_user_certification_prompt, "field 'tvUserCertificationPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCertificationActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserCertificationName = null;
    target.etUserCertificationNumber = null;
    target.tvUserCertificationSubmit = null;
    target.tvUserCertificationPrompt = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
