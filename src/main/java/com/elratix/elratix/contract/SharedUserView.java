/*
 * View contract that requests shared users, receives them as a SharedUserManager, and receives
 * their count separately as an int.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.user.SharedUserManager;

public interface SharedUserView extends BaseView {

    void loadSharedUsers();

    void showSharedUsers(SharedUserManager users);

    void showSharedCount(int count);

}
