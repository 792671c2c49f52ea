/*
 * A ViewPager whose touch interception treats an IllegalArgumentException from the base class as
 * "do not intercept". The gesture then stays with the child view instead of the exception
 * propagating.
 */
package com.elratix.elratix.view.activity.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图浏览的ViewPager：多指缩放时ViewPager可能抛出的越界异常在此吞掉
 */
public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
