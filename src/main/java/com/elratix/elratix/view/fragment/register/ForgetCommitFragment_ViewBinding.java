/*
 * Binds the two password fields and the submit button of ForgetCommitFragment by id and sends
 * submit clicks to the fragment's no-argument onViewClicked. unbind nulls those fields and removes
 * the listener.
 */
package com.elratix.elratix.view.fragment.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class ForgetCommitFragment_ViewBinding implements Unbinder {
    private ForgetCommitFragment target;

    private View viewForgetCommit;

    public ForgetCommitFragment_ViewBinding(final ForgetCommitFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or is not an EditText, so a layout mismatch
        // shows up while binding.
        target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forgetPwd'", EditText.class);
        target.forgetCheckPwd = Utils.findRequiredViewAsType(source, R.id.forget_check_pwd, "field 'forgetCheckPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_commit, "field 'forgetCommit' and method 'onViewClicked'");
        target.forgetCommit = Utils.castView(view, R.id.forget_commit, "field 'forgetCommit'", Button.class);
        viewForgetCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetCommitFragment target = this.target;
        // Calling unbind twice throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forgetPwd = null;
        target.forgetCheckPwd = null;
        target.forgetCommit = null;

        // The button is held in its own field here because target.forgetCommit has just been
        // nulled.
        viewForgetCommit.setOnClickListener(null);
        viewForgetCommit = null;
    }
}
