/*
 * On the first touch of each gesture, closes every attached SwipeItemLayout row that is open and
 * not under the finger. It then leaves interception to RecyclerView, so the touched row keeps its
 * state.
 */
package com.elratix.elratix.view.widget.swipemenurecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of SwipeItemLayout rows: touching the list closes any row left open elsewhere.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Null when the touch lands outside every row, in which case every open row closes.
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                    ((SwipeItemLayout) child).close();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
