/*
 * Immutable event whose only content is a message string fixed at construction.
 */
package com.elratix.elratix.model.entity.eventbus;

/**
 * 启动页事件："endAnim" 进入首页，"onSuccess" 关闭，"onFail" 显示失败图。
 */
public class SplashEvent {
    private String msg;

    public SplashEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
