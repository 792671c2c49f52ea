/*
 * Immutable event holding a source and a protocol type; only the type has a getter.
 */
package com.elratix.elratix.model.entity.eventbus.user;

/**
 * 设置页打开协议：type "1" 隐私协议，"2" 使用协议。
 */
public class SettingProtocolEvent {
    private String from;
    private String type;

    public SettingProtocolEvent(String from, String type) {
        this.from = from;
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
