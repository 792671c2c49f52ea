/*
 * Immutable password-recovery step event: a type string and, where a step needs it, a phone
 * number.
 */
package com.elratix.elratix.model.entity.eventbus.forget;

/**
 * 找回密码的步骤事件："next" 带手机号进入下一步，"successForget" 完成。
 */
public class ForgetEvent {
    private String type;
    private String phone;

    /**
     * phone stays null with this constructor.
     */
    public ForgetEvent(String type) {
        this.type = type;
    }

    public ForgetEvent(String type, String phone) {
        this.type = type;
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }
}
