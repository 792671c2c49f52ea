package com.elratix.elratix.model.entity.eventbus.user;

/**
 * Carries the id of the system message to open.
 */
public class UserSystemInfoEvent {
    private int m_id;

    public UserSystemInfoEvent(int m_id) {
        this.m_id = m_id;
    }

    public int getM_id() {
        return m_id;
    }
}
