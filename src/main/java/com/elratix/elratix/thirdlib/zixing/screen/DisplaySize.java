/*
 * Returns the screen width and height in pixels from the application instance's display metrics;
 * the private constructor throws, so only the static methods are used.
 */
package com.elratix.elratix.thirdlib.zixing.screen;

import com.elratix.elratix.app.MyApplication;

/**
 * 屏幕尺寸
 */
public class DisplaySize {
    private DisplaySize() {
        throw new AssertionError();
    }
    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return MyApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
