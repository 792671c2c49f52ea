/*
 * Wraps a single int, vaules, set at construction and changeable through setVaules.
 */
package com.elratix.elratix.model.entity.eventbus.register;

public class QrCodeEvent {
    private int vaules;

    public QrCodeEvent(int vaules) {
        this.vaules = vaules;
    }

    public int getVaules() {
        return vaules;
    }

    public void setVaules(int vaules) {
        this.vaules = vaules;
    }
}
