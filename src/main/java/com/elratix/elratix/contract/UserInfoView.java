package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.UserInfoRes;

/**
 * onEditFailed takes no message; a new avatar arrives through showUserPhoto.
 */
public interface UserInfoView extends BaseView {

    void showUserInfo(UserInfoRes userInfoRes);

    void showUserPhoto(String photoUrl);

    void onEditStart();

    void onEditSuccess();

    void onEditFailed();

    void onLogout();

}
