// Stand-in for NewbieGuide's util.ScreenUtils (obfuscated com.app.hubert.guide.d.b_2).
package com.app.hubert.guide.d;

import android.content.Context;

public class b_2 {
    /** getStatusBarHeight, in pixels */
    public static int c(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
