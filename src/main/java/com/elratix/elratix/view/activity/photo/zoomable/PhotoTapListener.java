/*
 * Double-tap handler for a ZoomableDraweeView: above 1x it zooms back to 1x, otherwise to 2x,
 * scaling about the tap point. The other callbacks keep SimpleOnGestureListener's defaults.
 */
package com.elratix.elratix.view.activity.photo.zoomable;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.elratix.elratix.view.activity.photo.ZoomableDraweeView;

/**
 * 双击图片：未放大时放大两倍，已放大时还原
 */
public class PhotoTapListener extends GestureDetector.SimpleOnGestureListener {
    private final ZoomableDraweeView draweeView;

    public PhotoTapListener(ZoomableDraweeView draweeView) {
        this.draweeView = draweeView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        draweeView.zoomTo(draweeView.getScale() > 1f ? 1f : 2f, e.getX(), e.getY());
        return true;
    }
}
