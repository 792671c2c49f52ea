/*
 * Binds UserContactActivity's phone text view and routes its clicks to onViewClicked, then undoes
 * both in unbind. The clicked view is kept in contactPhoneView so unbind can remove the listener
 * after the field is cleared.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserContactActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UserContactActivity target;

  private View contactPhoneView;

  public UserContactActivity_ViewBinding(UserContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserContactActivity_ViewBinding(UserContactActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error description names both.
    view = Utils.findRequiredView(source, R.id.contact_phone, "field 'contactPhone' and method 'onViewClicked'");
    target.contactPhone = Utils.castView(view, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    contactPhoneView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive right after one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactPhone = null;

    // Removing the listener drops its reference to the activity.
    contactPhoneView.setOnClickListener(null);
    contactPhoneView = null;

    super.unbind();
  }
}
