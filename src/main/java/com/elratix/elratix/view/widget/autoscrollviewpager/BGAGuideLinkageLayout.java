/*
 * Frame layout that forwards each touch event to every child in turn, so stacked children all
 * react to the same gesture instead of only the topmost.
 */
package com.elratix.elratix.view.widget.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 描述：用于联动 引导页 上面的控件的父布局
 */
public class BGAGuideLinkageLayout extends FrameLayout {
    public BGAGuideLinkageLayout(Context context) {
        super(context);
    }

    public BGAGuideLinkageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGAGuideLinkageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            try {
                view.dispatchTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event is always claimed, so the rest of the gesture keeps arriving here. A child
        // that throws is logged and the remaining children still get the event.
        return true;
    }
}
