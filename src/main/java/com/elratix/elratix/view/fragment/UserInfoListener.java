/*
 * Callback interface, package-private, delivering a UserInfoRes together with a from string.
 */
package com.elratix.elratix.view.fragment;

import com.elratix.elratix.model.entity.res.UserInfoRes;

/**
 * 功能：传输用户信息监听器
 */

interface UserInfoListener {
    void deliverUserInfo(String from,UserInfoRes info);
}
