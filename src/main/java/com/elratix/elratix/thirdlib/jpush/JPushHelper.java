/*
 * Holds a public broadcast action name for received push messages, a static counter and an empty
 * sendMessage hook.
 */
package com.elratix.elratix.thirdlib.jpush;

import android.content.Context;

public class JPushHelper {
    public static final String MESSAGE_RECEIVED_ACTION = "com.minllerv.wozuodong.MESSAGE_RECEIVED_ACTION";

    private static int counter = 1;

    public static void sendMessage(Context context, String message) {
    }
}
