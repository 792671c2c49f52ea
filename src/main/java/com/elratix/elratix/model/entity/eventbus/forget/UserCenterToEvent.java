/*
 * Immutable command event made of a type string and an optional download address.
 */
package com.elratix.elratix.model.entity.eventbus.forget;

/**
 * 发给首页 MainActivity 的指令：permission_camera、toFragmentCar、permissionUpdataApp（带安装包地址）、app_finish。
 */
public class UserCenterToEvent {
    private String appUrl;
    private String type;

    public UserCenterToEvent(String type) {
        this.type = type;
    }

    /**
     * The address is the first argument and the type the second; with the one-argument
     * constructor, appUrl stays null.
     */
    public UserCenterToEvent(String appUrl, String type) {
        this.appUrl = appUrl;
        this.type = type;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getType() {
        return type;
    }
}
