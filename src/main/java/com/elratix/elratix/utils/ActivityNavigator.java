package com.elratix.elratix.utils;

import android.app.Activity;

/**
 * Opens the screen a jump code names; ActivityLauncher.jumpByCode holds the codes.
 */
public class ActivityNavigator {
    public static void navigate(Activity activity, int code, boolean needLogin) {
        ActivityLauncher.jumpByCode(activity, code, needLogin);
    }
}
