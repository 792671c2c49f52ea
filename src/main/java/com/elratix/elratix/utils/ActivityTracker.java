/*
 * Reads the installed app's versionName from the package manager through the application instance,
 * with nothing cached between calls.
 */
package com.elratix.elratix.utils;

import android.content.pm.PackageManager;

import com.elratix.elratix.app.MyApplication;

public class ActivityTracker {
    /** The app's versionName, "" when the package can't be read. */
    public static String getVersionName() {
        MyApplication app = MyApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
