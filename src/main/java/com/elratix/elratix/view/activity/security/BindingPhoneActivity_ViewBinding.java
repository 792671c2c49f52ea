/*
 * Connects BindingPhoneActivity to its layout. The constructor fills the two EditText and two
 * Button fields from the given root view. It also puts debouncing click listeners on both buttons,
 * and each passes the clicked view to onViewClicked, where the view id picks the branch. The
 * one-argument form searches from the window's decor view. unbind reverses all of this and can run
 * only once.
 */
package com.elratix.elratix.view.activity.security;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class BindingPhoneActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private BindingPhoneActivity target;

  private View viewCheckBtn;

  private View viewOk;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bindingPhoneCheckPhonenum = Utils.findRequiredViewAsType(source, R.id.binding_phone_check_phonenum, "field 'bindingPhoneCheckPhonenum'", EditText.class);
    target.bindingPhoneCheckCode = Utils.findRequiredViewAsType(source, R.id.binding_phone_check_code, "field 'bindingPhoneCheckCode'", EditText.class);
    View view;
    // The button is found once as a plain View, kept for later listener removal, and then cast
    // into the typed field. castView fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.binding_phone_check_btn, "field 'bindingPhoneCheckBtn' and method 'onViewClicked'");
    target.bindingPhoneCheckBtn = Utils.castView(view, R.id.binding_phone_check_btn, "field 'bindingPhoneCheckBtn'", Button.class);
    viewCheckBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_phone_ok, "field 'bindingPhoneOk' and method 'onViewClicked'");
    target.bindingPhoneOk = Utils.castView(view, R.id.binding_phone_ok, "field 'bindingPhoneOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindingPhoneCheckPhonenum = null;
    target.bindingPhoneCheckCode = null;
    target.bindingPhoneCheckBtn = null;
    target.bindingPhoneOk = null;

    // Removing the listeners, which hold the activity, stops the views from keeping it reachable
    // after unbind.
    viewCheckBtn.setOnClickListener(null);
    viewCheckBtn = null;
    viewOk.setOnClickListener(null);
    viewOk = null;

    super.unbind();
  }
}
