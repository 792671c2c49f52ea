/*
 * Holds a single int id, given to the constructor and changeable through the setter.
 */
package com.elratix.elratix.model.entity.eventbus.user;

public class UserNoticeEvent {

    /**
     * Package-private, so the accessors are not the only way to reach it.
     */
    int n_id;

    public UserNoticeEvent(int n_id) {
        this.n_id = n_id;
    }

    public int getN_id() {
        return n_id;
    }

    public void setN_id(int n_id) {
        this.n_id = n_id;
    }
}
