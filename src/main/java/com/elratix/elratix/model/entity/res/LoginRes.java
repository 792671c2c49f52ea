/*
 * Read-only login response of seven strings, none with a setter.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 登录返回的用户信息；is_new 为 "1" 表示新用户。
 */
public class LoginRes {
    private String id;
    private String userName;
    private String phone;
    private String realName;
    private String token;
    private String doersType;
    /**
     * Kept as text, so a new-user check must compare it with the string "1", not with a number.
     */
    private String is_new;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getToken() {
        return token;
    }

    public String getDoersType() {
        return doersType;
    }

    public String getIs_new() {
        return is_new;
    }
}
