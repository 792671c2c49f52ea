/*
 * Read-only list row for a system message: an int id plus a title and a creation time, with
 * getters only.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 系统消息列表条目
 */
public class UserSystemRes {
    private int id;
    private String title;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
