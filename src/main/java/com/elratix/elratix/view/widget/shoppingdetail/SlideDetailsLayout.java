/*
 * Stacks its children one layout-height apart and moves them all together with translationY, so
 * dragging up past the end of the first child reveals the second. A drag is intercepted only
 * beyond the touch slop, and only when the visible child cannot scroll further in that direction.
 * onTouchEvent then follows the finger, and on release either completes the switch or springs
 * back. Each settled open, close or drag ends in finish, which records the status and notifies the
 * listener only when it actually changes.
 */
package com.elratix.elratix.view.widget.shoppingdetail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 上拉查看详情：第一个子控件滑到底后继续上拉，整体上移露出第二个子控件；在第二个子控件顶部下拉则回到第一个
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum SlideStatus {OPEN, CLOSE}

    public interface OnSlideDetailsListener {
        void onSlideStatusChanged(SlideStatus status);
    }

    private OnSlideDetailsListener listener;
    private SlideStatus status = SlideStatus.CLOSE;
    private final int touchSlop;
    /**
     * Finger y at ACTION_DOWN; every drag distance is measured from it.
     */
    private float downY;
    //两个子控件当前的纵向偏移，0 为关闭，-高度 为打开
    private float offset;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is then forced to exactly this layout's size, so one child fills one screen.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i sits i heights below the top. With a 1000px tall layout, the second child
            // spans 1000 to 2000 and stays off screen until offset reaches -1000.
            child.layout(0, i * (b - t), r - l, (i + 1) * (b - t));
        }
        // After a size change the offset is applied again, so an open layout stays on the second
        // child at the new height.
        if (changed) setOffset(status == SlideStatus.OPEN ? -getHeight() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is nothing to reveal, so touches stay with the child.
        if (getChildCount() < 2) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (status == SlideStatus.CLOSE) {
                // Closed: take over an upward drag once the first child is at its bottom.
                return dy < -touchSlop && !getChildAt(0).canScrollVertically(1);
            }
            // Open: take over a downward drag once the second child is at its top.
            return dy > touchSlop && !getChildAt(1).canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // base is the resting offset for the current status, and the drag distance is added to it.
        float base = status == SlideStatus.OPEN ? -getHeight() : 0;
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped between fully open and closed. For example, open at height 1000 and
                // dragged down 300 gives -700.
                setOffset(Math.max(-getHeight(), Math.min(0, base + dy)));
                return true;
            // With height 1000, a drag longer than 200px in the switching direction completes the
            // switch. A shorter one animates back to base, leaving the status unchanged.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //拖动超过五分之一高度即切换
                if (status == SlideStatus.CLOSE ? dy < -getHeight() / 5f : dy > getHeight() / 5f) {
                    if (status == SlideStatus.CLOSE) open(true);
                    else close(true);
                } else {
                    slideTo(base, status);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void open(boolean smooth) {
        if (smooth) slideTo(-getHeight(), SlideStatus.OPEN);
        else finish(-getHeight(), SlideStatus.OPEN);
    }

    public void close(boolean smooth) {
        if (smooth) slideTo(0, SlideStatus.CLOSE);
        else finish(0, SlideStatus.CLOSE);
    }

    private void slideTo(final float target, final SlideStatus newStatus) {
        // Starts from the current offset, so a release in mid-drag continues from where the finger
        // stopped; it always takes 300 ms whatever the distance.
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((float) animation.getAnimatedValue());
                // The last frame calls finish, which sets the exact target and updates the status.
                if (animation.getAnimatedFraction() >= 1f) finish(target, newStatus);
            }
        });
        animator.start();
    }

    private void finish(float target, SlideStatus newStatus) {
        setOffset(target);
        // Calling open or close again on the same status moves the views but sends no second
        // notification.
        if (status != newStatus) {
            status = newStatus;
            if (listener != null) listener.onSlideStatusChanged(status);
        }
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child moves by the same amount, which keeps them one height apart.
            getChildAt(i).setTranslationY(value);
        }
    }
}
