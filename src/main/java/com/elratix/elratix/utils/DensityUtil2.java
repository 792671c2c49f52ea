/*
 * Forwards both dp conversions to DensityUtil.dp2px, so the results match that class exactly.
 */
package com.elratix.elratix.utils;

import android.content.Context;

public class DensityUtil2 {
    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
