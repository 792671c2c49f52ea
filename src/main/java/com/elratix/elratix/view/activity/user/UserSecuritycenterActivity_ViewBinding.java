/*
 * Wires the security-center screen's three clickable rows to the activity's single onViewClicked
 * handler, and undoes that wiring on unbind. Each row is found by id, kept in a field and given a
 * debouncing listener that passes the tapped view on, so the handler tells rows apart by id.
 * unbind detaches every listener and drops the references before the base binding releases its own
 * views.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserSecuritycenterActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value is the flag that rejects a second
   * unbind.
   */
  private UserSecuritycenterActivity target;

  private View securityUppwdView;

  private View securityUppwdPayView;

  private View securityUpphoneView;

  public UserSecuritycenterActivity_ViewBinding(UserSecuritycenterActivity target) {
    // With only the activity given, the window's decor view is the tree searched, so every bound
    // id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public UserSecuritycenterActivity_ViewBinding(final UserSecuritycenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.security_uppwd, "method 'onViewClicked'");
    securityUppwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_uppwd_pay, "method 'onViewClicked'");
    securityUppwdPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_upphone, "method 'onViewClicked'");
    securityUpphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    securityUppwdView.setOnClickListener(null);
    securityUppwdView = null;
    securityUppwdPayView.setOnClickListener(null);
    securityUppwdPayView = null;
    securityUpphoneView.setOnClickListener(null);
    securityUpphoneView = null;

    super.unbind();
  }
}
