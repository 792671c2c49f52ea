/*
 * Lets callers fetch colours, drawables, plain or formatted strings and a Context through one
 * provider object.
 */
package com.elratix.elratix.view.activity.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ActivityResourceProvider {
    int getColor2(int colorId);

    Drawable getDrawable2(int drawableId);

    Context getContext();


    String getFormattedString(int stringId, Object... objs);

    String getString2(int id);
}
