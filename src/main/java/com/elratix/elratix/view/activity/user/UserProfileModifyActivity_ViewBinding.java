/*
 * Butter Knife binding for UserProfileModifyActivity. It stores the username, phone and real-name
 * text views, the three radio buttons, the radio group, the birthday field and the OK button in
 * the activity's fields. Only the OK button gets a click listener, which calls onViewClicked
 * through a debouncing wrapper. unbind clears every field it set and detaches that listener.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserProfileModifyActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private UserProfileModifyActivity target;

    /**
     * Held only so unbind can remove the click listener.
     */
    private View profileOkModifyView;

    public UserProfileModifyActivity_ViewBinding(UserProfileModifyActivity target) {
        // Searches from the window's decor view, covering the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public UserProfileModifyActivity_ViewBinding(final UserProfileModifyActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or its view has the wrong type.
        target.profileUsername = Utils.findRequiredViewAsType(source, R.id.profile_username_modify, "field 'profileUsername'", TextView.class);
        target.profilePhoneMan = Utils.findRequiredViewAsType(source, R.id.profile_phone_modify_man, "field 'profilePhoneMan'", RadioButton.class);
        target.profilePhoneWoman = Utils.findRequiredViewAsType(source, R.id.profile_phone_modify_woman, "field 'profilePhoneWoman'", RadioButton.class);
        target.profilePhoneSecret = Utils.findRequiredViewAsType(source, R.id.profile_phone_modify_secret, "field 'profilePhoneSecret'", RadioButton.class);
        target.profilePhoneGroup = Utils.findRequiredViewAsType(source, R.id.profile_phone_modify_group, "field 'profilePhoneGroup'", RadioGroup.class);
        target.profilePhone = Utils.findRequiredViewAsType(source, R.id.profile_phone_modify, "field 'profilePhone'", TextView.class);
        target.profileRealname = Utils.findRequiredViewAsType(source, R.id.profile_realname_modify, "field 'profileRealname'", TextView.class);
        target.profileBirthday = Utils.findRequiredViewAsType(source, R.id.profile_birthday_modify, "field 'profileBirthday'", EditText.class);
        // One lookup both fills the profileOkModify field and supplies the view for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.profile_ok_modify, "field 'profileOkModify' and method 'onViewClicked'");
        target.profileOkModify = Utils.castView(view, R.id.profile_ok_modify, "field 'profileOkModify'", Button.class);
        profileOkModifyView = view;
        // Repeated fast taps are dropped, so one press starts at most one update call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserProfileModifyActivity target = this.target;
        // A second unbind throws instead of acting on cleared bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileUsername = null;
        target.profilePhoneMan = null;
        target.profilePhoneWoman = null;
        target.profilePhoneSecret = null;
        target.profilePhoneGroup = null;
        target.profilePhone = null;
        target.profileRealname = null;
        target.profileBirthday = null;
        target.profileOkModify = null;

        // Detaching the listener stops the button from holding a reference to the activity.
        profileOkModifyView.setOnClickListener(null);
        profileOkModifyView = null;

        super.unbind();
    }
}
