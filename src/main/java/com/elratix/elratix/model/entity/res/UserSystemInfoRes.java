/*
 * Read-only holder for one system message's title, content and creation time, all kept as strings
 * with getters and no setters.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 系统消息详情
 */
public class UserSystemInfoRes {
    private String title;
    private String content;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
