/*
 * Draws a Fresco image through one shared Matrix so it can be pinch-zoomed between 1x and 3x and
 * dragged while zoomed. The scale detector and the scroll callback both change that matrix and
 * then call limit, which clamps the translation and redraws. onDraw applies the matrix to the
 * canvas. Taps go to an optional external listener. While zoomed, the view asks its parent not to
 * intercept touches unless interception has been allowed.
 */
package com.elratix.elratix.view.activity.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可双指缩放、放大后可拖动的图片控件
 */
public class ZoomableDraweeView extends SimpleDraweeView {
    private static final float MAX_SCALE = 3f;
    private final Matrix matrix = new Matrix();
    /**
     * Scratch buffer for the matrix's nine entries, reused by getScale, limit and
     * canScrollHorizontally.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener tapListener;
    private boolean allowInterceptWhileZoomed;

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the previous event, so multiplying it by
                // the current scale gives the new absolute target: 2.0 × 1.1 = 2.2.
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports distance as last position minus current, so it is
                // negated to make the image follow the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                limit();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only single and double taps are forwarded; tapListener's other callbacks are
                // never called from here.
                return tapListener != null && tapListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return tapListener != null && tapListener.onDoubleTap(e);
            }
        });
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setIsLongpressEnabled(boolean enabled) {
        gestureDetector.setIsLongpressEnabled(enabled);
    }

    /**
     * 为 true 时，放大后拖到图片边缘，外层（如ViewPager）仍可接管滑动
     */
    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        allowInterceptWhileZoomed = allow;
    }

    public float getScale() {
        matrix.getValues(values);
        // Only X scale is read; every scale applied in this class is uniform, so X and Y scale
        // stay equal.
        return values[Matrix.MSCALE_X];
    }

    /**
     * 以 (x, y) 为中心缩放到 scale 倍，限制在 1 到 3 倍之间
     */
    public void zoomTo(float scale, float x, float y) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale));
        // The factor is relative to the current scale. At 2x, zoomTo(5) clamps to 3 and posts 1.5,
        // and zoomTo(0.5) clamps to 1 and posts 0.5.
        float factor = target / getScale();
        matrix.postScale(factor, factor, x, y);
        limit();
    }

    //平移不超出图片边缘
    private void limit() {
        matrix.getValues(values);
        // minX is the furthest left the scaled content may shift. At width 1000 and scale 2, minX
        // is -1000, so X translation stays in [-1000, 0] and no empty space shows at either edge.
        // At scale 1 the translation is forced to 0.
        float minX = getWidth() - getWidth() * values[Matrix.MSCALE_X];
        float minY = getHeight() - getHeight() * values[Matrix.MSCALE_Y];
        values[Matrix.MTRANS_X] = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        matrix.setValues(values);
        invalidate();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        matrix.getValues(values);
        // At scale 1 or below the view reports it cannot scroll, so a parent pager can take
        // horizontal swipes. A negative direction is possible while translation is below 0; a
        // positive one while it is above minX.
        if (getScale() <= 1f) return false;
        float minX = getWidth() - getWidth() * values[Matrix.MSCALE_X];
        return direction < 0 ? values[Matrix.MTRANS_X] < 0 : values[Matrix.MTRANS_X] > minX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The scale is read after both detectors have run, so a pinch that has just zoomed in
        // already blocks the parent on this same event.
        if (getScale() > 1f && !allowInterceptWhileZoomed) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The event is always consumed, so the following MOVE and UP events keep reaching both
        // detectors.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        // Concatenating between save and restoreToCount keeps the matrix limited to the image
        // drawing.
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
