// Stand-in for NewbieGuide (com.app.hubert.guide.NewbieGuide, not served by a registry), under
// the obfuscated name its callers use.
package com.app.hubert.guide;

import android.app.Activity;

public class b_2 {
    /** with(activity): starts a guide over the activity's window. */
    public static com.app.hubert.guide.a.b_2 a(Activity activity) {
        return new com.app.hubert.guide.a.b_2(activity);
    }
}
