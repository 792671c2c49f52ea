/*
 * Returns the named SharedPreferences file from the context, opened with the given mode flag.
 */
package com.elratix.elratix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefHelper {
    public static SharedPreferences getPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
