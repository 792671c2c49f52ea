/*
 * Wraps a single string, vaules, set at construction and changeable through setVaules.
 */
package com.elratix.elratix.model.entity.eventbus.register;

public class RegisterEvent2 {
    private String vaules;

    public RegisterEvent2(String vaules) {
        this.vaules = vaules;
    }

    public String getVaules() {
        return vaules;
    }

    public void setVaules(String vaules) {
        this.vaules = vaules;
    }
}
