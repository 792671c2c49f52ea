/*
 * Immutable menu item holding an icon resource id and a display name.
 */
package com.elratix.elratix.model.entity.res;

/**
 * 个人中心菜单项：id 为图标的资源 id，name 为菜单名称
 */
public class UserCenterRes {
    private int id;
    private String name;

    /**
     * With no setters, UserCenterMenu replaces an item instead of editing it.
     */
    public UserCenterRes(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
