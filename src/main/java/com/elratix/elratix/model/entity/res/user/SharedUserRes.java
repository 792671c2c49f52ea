/*
 * Holds one shared-user record: real name, phone and registration time. The name and time getters
 * add display text.
 */
package com.elratix.elratix.model.entity.res.user;

import com.elratix.elratix.utils.StringUtils;

public class SharedUserRes {
    private String realName;
    private String Phone;
    private String registTime;

    public String getRealName() {
        // Replaces a missing or empty name with a placeholder and stores it in the field, so later
        // reads also see the placeholder.
        if(!StringUtils.isNotEmpty(realName)){
            realName="匿名";
        }
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getRegistTime() {
        return registTime;
    }
    /**
     * Prefixes a label to the time. A null time is appended as the text "null" by string
     * concatenation.
     */
    public String getRegistTimeStr(){return "注册时间："+registTime;}
    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }
}
