/*
 * Connects ForgetCheckPhoneNumFragment2 to its inflated layout. The constructor looks up the two
 * text fields and two buttons by id, stores them in the fragment's fields, and routes clicks on
 * both buttons to onViewClicked, which tells them apart by view id. unbind reverses this by
 * nulling the fragment's fields and detaching both click listeners.
 */
package com.elratix.elratix.view.fragment.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class ForgetCheckPhoneNumFragment2_ViewBinding implements Unbinder {
    private ForgetCheckPhoneNumFragment2 target;

    private View viewForgetCheckBtn;
    private View viewForgetNext;

    public ForgetCheckPhoneNumFragment2_ViewBinding(final ForgetCheckPhoneNumFragment2 target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has another type, so a layout
        // missing one of these views fails when binding rather than later.
        target.forgetCheckPhonenum = Utils.findRequiredViewAsType(source, R.id.forget_check_phonenum, "field 'forgetCheckPhonenum'", EditText.class);
        target.forgetCheckCode = Utils.findRequiredViewAsType(source, R.id.forget_check_code, "field 'forgetCheckCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_check_btn, "field 'forgetCheckBtn' and method 'onViewClicked'");
        target.forgetCheckBtn = Utils.castView(view, R.id.forget_check_btn, "field 'forgetCheckBtn'", Button.class);
        viewForgetCheckBtn = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap does not run onViewClicked twice.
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
        ForgetCheckPhoneNumFragment2 target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forgetCheckPhonenum = null;
        target.forgetCheckCode = null;
        target.forgetCheckBtn = null;
        target.forgetNext = null;

        // The clickable views are kept in their own fields because the target's button fields were
        // nulled just above.
        viewForgetCheckBtn.setOnClickListener(null);
        viewForgetCheckBtn = null;
        viewForgetNext.setOnClickListener(null);
        viewForgetNext = null;
    }
}
