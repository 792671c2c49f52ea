/*
 * Binds the same four ids, phone field, code field, request button and next button, onto a
 * ForgetCheckPhoneNumFragment. Both buttons send their clicks to the target's onViewClicked with
 * the clicked view. unbind nulls the target's four fields and removes both listeners, and it may
 * be called only once per binding.
 */
package com.elratix.elratix.view.fragment.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class ForgetCheckPhoneNumFragment_ViewBinding implements Unbinder {
    private ForgetCheckPhoneNumFragment target;

    private View viewForgetCheckBtn;
    private View viewForgetNext;

    public ForgetCheckPhoneNumFragment_ViewBinding(final ForgetCheckPhoneNumFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the view is missing or is not an EditText, so a layout
        // mismatch shows up at bind time.
        target.forgetCheckPhonenum = Utils.findRequiredViewAsType(source, R.id.forget_check_phonenum, "field 'forgetCheckPhonenum'", EditText.class);
        target.forgetCheckCode = Utils.findRequiredViewAsType(source, R.id.forget_check_code, "field 'forgetCheckCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_check_btn, "field 'forgetCheckBtn' and method 'onViewClicked'");
        target.forgetCheckBtn = Utils.castView(view, R.id.forget_check_btn, "field 'forgetCheckBtn'", Button.class);
        viewForgetCheckBtn = view;
        // Both buttons share one handler on the target, which receives the clicked view so it can
        // tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_next, "field 'forgetNext' and method 'onViewClicked'");
        target.forgetNext = Utils.castView(view, R.id.forget_next, "field 'forgetNext'", Button.class);
        viewForgetNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetCheckPhoneNumFragment target = this.target;
        // target doubles as the bound flag: once it is null, further unbind calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forgetCheckPhonenum = null;
        target.forgetCheckCode = null;
        target.forgetCheckBtn = null;
        target.forgetNext = null;

        // Only the two clickable views are kept as fields, because unbind needs them to remove the
        // listeners after the target's fields are nulled.
        viewForgetCheckBtn.setOnClickListener(null);
        viewForgetCheckBtn = null;
        viewForgetNext.setOnClickListener(null);
        viewForgetNext = null;
    }
}
