/*
 * A View built from inflated XML attributes with no behaviour beyond its superclass, paired with a
 * one-method listener interface that receives a letter as a String.
 */
package com.elratix.elratix.view.widget.showletters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 字母索引条
 */
public class SideBar extends View {
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told the letter under the finger. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
