/*
 * Declares lookups of strings, drawables and theme-aware colors by resource id, plus a recycle
 * call.
 */
package com.elratix.elratix.view.fragment.base;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface ResourceResolver {
    String getString3(int stringRes);

    Drawable getDrawable3(int drawableRes);

    int getColor(int colorRes, Resources.Theme theme);

    void recycle();
}
