package com.elratix.elratix.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowUtils {
    /**
     * Dark status bar text and icons on a light bar, or back to light ones. Returns false where
     * the system has no light status bar (before Android 6.0).
     */
    public static boolean setLightStatusBar(Window window, boolean useDarkFont) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(useDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
