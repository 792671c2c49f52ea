/*
 * Connects the bank card screen's three text inputs, the bank name row and its label to fields of
 * the activity, and sends clicks on the commit button to the activity's no-argument onViewClicked.
 * Only the commit button gets a listener, so it is the one view this class keeps. unbind clears
 * the activity fields, removes that listener and then hands off to the superclass.
 */
package com.elratix.elratix.view.activity.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class BindingBankcardActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private BindingBankcardActivity activity;
    private View commitView;

    public BindingBankcardActivity_ViewBinding(BindingBankcardActivity activity) {
        // The window's decor view is the lookup root, so each id must be present in the activity's
        // content view.
        this(activity, activity.getWindow().getDecorView());
    }

    public BindingBankcardActivity_ViewBinding(final BindingBankcardActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        activity.bindingBanknameEt = Utils.findRequiredViewAsType(source, R.id.binding_bankname_et, "field 'bindingBanknameEt'", EditText.class);
        activity.bindingBanknoEt = Utils.findRequiredViewAsType(source, R.id.binding_bankno_et, "field 'bindingBanknoEt'", EditText.class);
        activity.bindingBankUsernameEt = Utils.findRequiredViewAsType(source, R.id.binding_bank_username_et, "field 'bindingBankUsernameEt'", EditText.class);
        activity.binding_bankname_frist_ll = Utils.findRequiredViewAsType(source, R.id.binding_bankname_frist_ll, "field 'binding_bankname_frist_ll'", LinearLayout.class);
        activity.binding_bankname_frist_tv = Utils.findRequiredViewAsType(source, R.id.binding_bankname_frist_tv, "field 'binding_bankname_frist_tv'", TextView.class);
        View view;
        // The commit button is not stored in the activity; it is kept here only so unbind can
        // remove its listener. A missing id throws here.
        view = Utils.findRequiredView(source, R.id.binding_bankcard_commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view argument because this is the only view routed to it.
                activity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BindingBankcardActivity activity = this.activity;
        // A second unbind finds activity already null and throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.bindingBanknameEt = null;
        activity.bindingBanknoEt = null;
        activity.bindingBankUsernameEt = null;
        activity.binding_bankname_frist_ll = null;
        activity.binding_bankname_frist_tv = null;
        commitView.setOnClickListener(null);
        commitView = null;

        super.unbind();
    }
}
