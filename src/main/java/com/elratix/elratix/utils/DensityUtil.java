/*
 * Converts dp and sp values to whole pixels using the context's display metrics.
 */
package com.elratix.elratix.utils;

import android.content.Context;

/**
 * dp / sp 转 px
 */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        // scaledDensity also takes the user's font size setting into account, so the same sp can
        // give more pixels than dp would.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
