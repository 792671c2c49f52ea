/*
 * Immutable event for the user center carrying a type code, an image Uri and a menu position.
 */
package com.elratix.elratix.model.entity.eventbus.user;

import android.net.Uri;

/**
 * 发给个人中心的事件：type 4 打开 position 对应的页面，4001 上传裁剪后的头像 uri。
 */
public class ToUserCenterEvent {
    private int type;
    private Uri uri;
    private int position;

    /**
     * There is only one constructor, so every sender supplies all three values; uri is stored as
     * given, null included.
     */
    public ToUserCenterEvent(int type, Uri uri, int position) {
        this.type = type;
        this.uri = uri;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public int getPosition() {
        return position;
    }
}
