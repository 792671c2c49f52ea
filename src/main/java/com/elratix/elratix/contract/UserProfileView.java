/*
 * View contract that loads a profile, receives it as a UserProfileResManager, and is called back
 * after saving.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.UserProfileResManager;

public interface UserProfileView extends BaseView {

    void loadProfile();

    void showProfile(UserProfileResManager userProfile);

    void onProfileSaved();

}
