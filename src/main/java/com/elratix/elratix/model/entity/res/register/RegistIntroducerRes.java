/*
 * Holds the inviter's real name and phone, as returned by getIntroducerInfo for a given id.
 */
package com.elratix.elratix.model.entity.res.register;

/**
 * 邀请人信息，注册前请用户确认。
 */
public class RegistIntroducerRes {
    private String realname;
    private String phone;

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }
}
