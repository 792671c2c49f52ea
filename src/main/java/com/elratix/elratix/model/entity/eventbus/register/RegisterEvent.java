/*
 * Immutable event from the registration page carrying an action type and a phone number.
 */
package com.elratix.elratix.model.entity.eventbus.register;

/**
 * 注册页发给 RegisterPresenter 的事件："getCode" 发送验证码，"commit" 提交注册。
 */
public class RegisterEvent {
    private String type;
    private String phone;
    private String code;
    private String t;

    /**
     * The only constructor sets type and phone; code and t are left null by it.
     */
    public RegisterEvent(String type, String phone) {
        this.type = type;
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public String getT() {
        return t;
    }
}
