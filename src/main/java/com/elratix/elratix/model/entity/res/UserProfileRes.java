/*
 * Read-only profile of seven strings, including identity data, with no constructor or setters.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 用户资料（实名信息、性别、推荐人等）
 */
public class UserProfileRes {
    private String userName;
    private String realName;
    /**
     * sex is free text, not an enum, so it holds whatever the source supplied.
     */
    private String sex;
    private String phone;
    private String birthday;
    private String identityCardNo;
    /**
     * Null when the source gave no referrer.
     */
    private String referrerName;

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public String getReferrerName() {
        return referrerName;
    }
}
