/*
 * Lays the first child across the full width and places the second just past the right edge,
 * measured at its natural width and the first child's height. It then reveals that second child by
 * scrolling this view's own content horizontally. Interception claims a gesture once the finger
 * has moved sideways past the touch slop. onTouchEvent then follows the finger, clamped from zero
 * to the menu width, and on release an OverScroller animation, stepped by computeScroll, settles
 * fully open or closed. downX, lastX and dragging carry the gesture between the two touch methods.
 */
package com.elratix.elratix.view.widget.swipemenurecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * List row that swipes left to show a menu: the first child is the row, the second the menu laid
 * out to its right.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Runs the 250 ms settle animation; computeScroll reads it each frame.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private boolean swipeEnable = true;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
        if (!enable) {
            close();
        }
    }

    public boolean isOpen() {
        // Any scroll past zero counts, so a row left half dragged is also open.
        return getScrollX() > 0;
    }

    public void close() {
        smoothTo(0);
    }

    private int menuWidth() {
        // With no menu child the width is 0, so every clamp pins the scroll at 0 and the row
        // cannot open.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    private void smoothTo(int x) {
        // The animation starts from the current offset, so calling this mid-animation retargets
        // from wherever the row is.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Requests another frame until the scroller reports it has finished.
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        if (getChildCount() > 1) {
            measureChild(getChildAt(1), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        if (getChildCount() > 1) {
            // Placed from x = width to width + menuWidth, so a scroll of exactly menuWidth shows
            // the whole menu.
            getChildAt(1).layout(width, 0, width + menuWidth(), b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Once the swipe is claimed, the parent list can no longer take the gesture as
                    // its own scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving left lowers the x coordinate and raises scrollX: scrollX 0, lastX 300 and
                // the finger at 260 give 40.
                int x = (int) (getScrollX() + lastX - ev.getX());
                // With a 200 px menu, 250 clamps to 200 and -30 clamps to 0.
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release settles at the nearer end: with a 200 px menu, a scroll of 120 opens to
                // 200 and a scroll of 90 closes to 0.
                smoothTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                dragging = false;
                return true;
            default:
                // Consuming ACTION_DOWN keeps the rest of the gesture coming here when no child
                // took it.
                return true;
        }
    }
}
