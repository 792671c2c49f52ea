// Stand-in for NewbieGuide's model.RelativeGuide (obfuscated com.app.hubert.guide.c.f): a layout
// placed beside a highlighted view, on the side given by a Gravity constant.
package com.app.hubert.guide.c;

import android.view.View;

public class f {
    public final int layout;
    public final int gravity;
    /** The highlighted view, set when the guide is added to a page. */
    public View highLight;

    public f(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
