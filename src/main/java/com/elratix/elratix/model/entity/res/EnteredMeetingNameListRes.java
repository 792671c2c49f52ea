/*
 * Read-only entry of id, name and phone; with no constructor or setters, its values come from
 * outside this class.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 会议报名名单条目
 */
public class EnteredMeetingNameListRes {
    private String id;
    private String name;
    private String phone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
