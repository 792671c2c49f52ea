/*
 * Mutable attendee entry, filled in field by field through setters.
 */
package com.elratix.elratix.model.entity.eventbus.car;

/**
 * 报名参会人：姓名、手机及是否已填写
 */
public class SignUpBean {
    /**
     * Name and phone start as empty strings rather than null, so a new entry can be read before
     * anything is set; status starts false.
     */
    private String name = "";
    private String phone = "";
    private boolean status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
