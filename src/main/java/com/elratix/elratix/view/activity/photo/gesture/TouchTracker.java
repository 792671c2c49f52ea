/*
 * Tracks up to two touching pointers as one gesture. Each down or up event ends the current
 * gesture and restarts it from the pointers still on screen. Move events update current positions,
 * and cancel ends the gesture and resets. Listeners hear of begin and end through start and stop,
 * which check the active flag so the two alternate. The coordinate arrays are returned directly,
 * so listeners read live values that the next event overwrites.
 */
package com.elratix.elratix.view.activity.photo.gesture;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录至多两个触点的起点与当前位置，手势开始、移动、结束时通知监听者
 */
public class TouchTracker {
    private static final int MAX_POINTERS = 2;

    public interface GestureListener {
        void onGestureBegin(TouchTracker detector);

        void onGestureMove(TouchTracker detector);

        void onGestureEnd(TouchTracker detector);
    }

    private final List<GestureListener> listeners = new ArrayList<>();
    private boolean active;
    //当前按下的手指数
    private int touchCount;
    //参与手势的手指数，至多两个
    private int pointerCount;
    /**
     * Pointer ids in slot order; slot i of each coordinate array belongs to ids[i].
     */
    private final int[] ids = new int[MAX_POINTERS];
    private final float[] startXs = new float[MAX_POINTERS];
    private final float[] startYs = new float[MAX_POINTERS];
    private final float[] endXs = new float[MAX_POINTERS];
    private final float[] endYs = new float[MAX_POINTERS];

    public static TouchTracker create() {
        return new TouchTracker();
    }

    public void addGestureListener(GestureListener listener) {
        listeners.add(listener);
    }

    /**
     * Clears state without notifying listeners, so a running gesture must be stopped first, as the
     * cancel branch does.
     */
    public void reset() {
        active = false;
        pointerCount = 0;
        touchCount = 0;
    }

    /**
     * 以当前位置为起点重新开始手势
     */
    public void clearTouches() {
        if (!active) return;
        stop();
        // Only the filled slots are rebased; slots at or beyond pointerCount are left as they are.
        for (int i = 0; i < pointerCount; i++) {
            startXs[i] = endXs[i];
            startYs[i] = endYs[i];
        }
        // The stop/start pair sends onGestureEnd then onGestureBegin, so listeners can take the
        // current positions as a fresh baseline.
        start();
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < pointerCount; i++) {
                    int index = event.findPointerIndex(ids[i]);
                    // A tracked pointer absent from this event keeps its last position.
                    if (index != -1) {
                        endXs[i] = event.getX(index);
                        endYs[i] = event.getY(index);
                    }
                }
                // If no gesture is active, a move starts one before the move is reported.
                if (!active) start();
                if (active) {
                    for (GestureListener listener : listeners) listener.onGestureMove(this);
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                boolean up = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        || event.getActionMasked() == MotionEvent.ACTION_UP;
                // The gesture ends on every change in finger count, and the slots are then rebuilt
                // from scratch.
                stop();
                // An up event still includes the lifting pointer, so it is subtracted: with two
                // fingers down and one lifting, touchCount becomes 1.
                touchCount = event.getPointerCount() - (up ? 1 : 0);
                pointerCount = 0;
                for (int i = 0; i < event.getPointerCount() && pointerCount < MAX_POINTERS; i++) {
                    // Skips the lifting pointer. With three fingers down and index 0 lifting, the
                    // slots take the pointers at indexes 1 and 2.
                    if (up && i == event.getActionIndex()) continue;
                    ids[pointerCount] = event.getPointerId(i);
                    // Start and end are set equal, so movement is measured from this point.
                    startXs[pointerCount] = endXs[pointerCount] = event.getX(i);
                    startYs[pointerCount] = endYs[pointerCount] = event.getY(i);
                    pointerCount++;
                }
                // After the last finger lifts, pointerCount is 0 and no new gesture begins.
                if (pointerCount > 0) start();
                break;
            case MotionEvent.ACTION_CANCEL:
                // stop notifies listeners before reset clears the counts.
                stop();
                reset();
                break;
        }
        return true;
    }

    private void start() {
        if (active) return;
        active = true;
        for (GestureListener listener : listeners) listener.onGestureBegin(this);
    }

    private void stop() {
        if (!active) return;
        active = false;
        for (GestureListener listener : listeners) listener.onGestureEnd(this);
    }

    public boolean isActive() {
        return active;
    }

    public int getTouchCount() {
        return touchCount;
    }

    public int getPointerCount() {
        return pointerCount;
    }

    public float[] getStartXs() {
        return startXs;
    }

    public float[] getStartYs() {
        return startYs;
    }

    public float[] getEndXs() {
        return endXs;
    }

    public float[] getEndYs() {
        return endYs;
    }
}
