package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.UserInfoRes;

/**
 * onEditFailed takes no message; text for the user goes through showAlert.
 */
public interface UserInfoView extends BaseView {

    void showUserInfo(UserInfoRes userInfoRes);

    void showAlert(String msg);

    void onEditStart();

    void onEditSuccess();

    void onEditFailed();

    void onLogout();

}
