// Stand-in for the per-activity hook that MainActivity calls in onCreate, onDestroy and onResume
// (obfuscated com.android.a.a.c_2; the library is not identified and no registry serves it): keeps
// the live activities and the one last resumed.
package com.android.a.a;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private static c_2 instance;
    private final List<Activity> activities = new ArrayList<>();
    private Activity resumed;

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** The activity was created. */
    public void a(Activity activity) {
        activities.add(activity);
    }

    /** The activity was destroyed. */
    public void b(Activity activity) {
        activities.remove(activity);
        if (resumed == activity) {
            resumed = null;
        }
    }

    /** The activity was resumed. */
    public void c(Activity activity) {
        resumed = activity;
    }
}
