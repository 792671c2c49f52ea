/*
 * Declares what a zoomable image view exposes for gesture-driven cropping: image and view sizes,
 * the crop rectangle, the display matrix and its state, and MatrixListener callbacks for the
 * start, change and end of a touch.
 */
package com.elratix.elratix.view.activity.photo.gesture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

public interface TransformableView {

    interface MatrixListener {
        /**
         * 开始触摸
         * @param matrix 初始矩阵
         */
        public void onMatrixStart(Matrix matrix);

        /**
         * 触摸变化
         * @param matrix 变化后的矩阵
         */
        public void onMatrixChange(Matrix matrix);

        /**
         * 结束触摸
         * @param matrix 结束后的矩阵
         */
        public void onMatrixEnd(Matrix matrix);
    }


	int getImageWidth();
	int getImageHeight();

	int getViewWidth();
	int getViewHeight();
	
	void setCropRect(RectF rect);
	void addMatrixListener(MatrixListener listener);

	boolean onTouchEvent(MotionEvent event);
	/**
	 * Takes a caller-supplied RectF and returns nothing, so any result has to be written into that
	 * object.
	 */
	void getCropRect(RectF mCompositeRect);

	void setZoomable(boolean zoomable);
	boolean isZoomable();
	boolean isAnimating();
	float getScale();
	boolean isReady();
	Matrix getDisplayMatrix();
	int getScaleType();
	int getOrientation();

}
