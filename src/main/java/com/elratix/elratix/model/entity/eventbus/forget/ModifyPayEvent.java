/*
 * Holds a type string and an optional phone number, both changeable through setters.
 */
package com.elratix.elratix.model.entity.eventbus.forget;

public class ModifyPayEvent {
    private String PhoneNum;
    private String type;

    /**
     * Takes type before phone number, both Strings, so swapped arguments still compile.
     */
    public ModifyPayEvent(String type, String phoneNum) {
        PhoneNum = phoneNum;
        this.type = type;
    }

    /**
     * PhoneNum stays null here until setPhoneNum is called.
     */
    public ModifyPayEvent(String type) {
        this.type = type;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
