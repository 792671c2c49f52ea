/*
 * Connects the fragment's fields to views found in the layout by id. Clicks on the check and next
 * buttons go to onViewClicked through debouncing listeners. unbind reverses this once by nulling
 * the fields and listeners; a second call throws.
 */
package com.elratix.elratix.view.fragment.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class ModifyPayCheckPhoneNumFragment_ViewBinding implements Unbinder {
  private ModifyPayCheckPhoneNumFragment target;

  private View checkBtnView;
  private View nextView;

  public ModifyPayCheckPhoneNumFragment_ViewBinding(final ModifyPayCheckPhoneNumFragment target,
      View source) {
    this.target = target;

    View view;
    target.modifyPayCheckPhonenum = Utils.findRequiredViewAsType(source, R.id.modify_pay_check_phonenum, "field 'modifyPayCheckPhonenum'", EditText.class);
    target.modifyPayCheckCode = Utils.findRequiredViewAsType(source, R.id.modify_pay_check_code, "field 'modifyPayCheckCode'", EditText.class);
    // The view is looked up once, stored in the field and kept in checkBtnView so unbind can clear
    // its listener later.
    view = Utils.findRequiredView(source, R.id.modify_pay_check_btn, "field 'modifyPayCheckBtn' and method 'onViewClicked'");
    target.modifyPayCheckBtn = Utils.castView(view, R.id.modify_pay_check_btn, "field 'modifyPayCheckBtn'", Button.class);
    checkBtnView = view;
    // Both buttons call the same handler, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pay_next, "field 'modifyPayNext' and method 'onViewClicked'");
    target.modifyPayNext = Utils.castView(view, R.id.modify_pay_next, "field 'modifyPayNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPayCheckPhoneNumFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifyPayCheckPhonenum = null;
    target.modifyPayCheckCode = null;
    target.modifyPayCheckBtn = null;
    target.modifyPayNext = null;

    // Removes the click listeners, which hold the target, before dropping the stored views.
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
