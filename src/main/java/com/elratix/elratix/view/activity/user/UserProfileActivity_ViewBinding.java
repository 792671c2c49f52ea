/*
 * Butter Knife binding for UserProfileActivity. It finds six text views in the activity's layout
 * and stores them in its fields, and unbind sets those fields back to null. No click listeners are
 * attached.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserProfileActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Cleared by unbind, which makes a repeated unbind throw.
     */
    private UserProfileActivity target;

    public UserProfileActivity_ViewBinding(UserProfileActivity target) {
        // The decor view is the search root, so ids from the whole activity layout resolve.
        this(target, target.getWindow().getDecorView());
    }

    public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing, or if the view is not a TextView.
        target.profileUsername = Utils.findRequiredViewAsType(source, R.id.profile_username, "field 'profileUsername'", TextView.class);
        target.profileSex = Utils.findRequiredViewAsType(source, R.id.profile_sex, "field 'profileSex'", TextView.class);
        target.profilePhone = Utils.findRequiredViewAsType(source, R.id.profile_phone, "field 'profilePhone'", TextView.class);
        target.profileRealname = Utils.findRequiredViewAsType(source, R.id.profile_realname, "field 'profileRealname'", TextView.class);
        target.profileReferrerName = Utils.findRequiredViewAsType(source, R.id.profile_referrer_name, "field 'profileReferrerName'", TextView.class);
        target.profileBirthday = Utils.findRequiredViewAsType(source, R.id.profile_birthday, "field 'profileBirthday'", TextView.class);
    }

    @Override
    public void unbind() {
        UserProfileActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileUsername = null;
        target.profileSex = null;
        target.profilePhone = null;
        target.profileRealname = null;
        target.profileReferrerName = null;
        target.profileBirthday = null;

        // Base class bindings are released after this class's own.
        super.unbind();
    }
}
