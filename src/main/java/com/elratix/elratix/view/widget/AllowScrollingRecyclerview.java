/*
 * RecyclerView that keeps scrolling ancestors from taking over its touch gestures.
 */
package com.elratix.elratix.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在滚动布局中仍可自行滚动的RecyclerView：触摸时不让父布局拦截
 */
public class AllowScrollingRecyclerview extends RecyclerView {
    public AllowScrollingRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Requested again on every intercept check, because the framework clears this request at
        // each new touch-down.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(e);
    }
}
