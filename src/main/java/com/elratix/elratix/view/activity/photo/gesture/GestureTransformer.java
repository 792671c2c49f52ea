/*
 * Forwards raw touch events to a TouchTracker and relays the tracker's begin, move and end
 * callbacks to one TransformListener, passing itself so the listener can read the gesture. The
 * getters compute transform values from the tracker's start and end coordinate arrays at the
 * moment they are called. Translation comes from the shift of the pointer average, while scale and
 * rotation use only the first two pointers.
 */
package com.elratix.elratix.view.activity.photo.gesture;

import android.view.MotionEvent;

public class GestureTransformer implements TouchTracker.GestureListener
{

	public interface TransformListener
	{

		void onGestureBegin(GestureTransformer gestureTransformer);

		void onGestureMove(GestureTransformer gestureTransformer);

		void onGestureEnd(GestureTransformer gestureTransformer);

	}

	/**
	 * Supplied by the caller; the constructor registers this object with it, so the tracker's
	 * callbacks arrive in the three overrides below.
	 */
	private final TouchTracker detector;
	/**
	 * Holds one listener at a time; setListener replaces it, and while it is null the relayed
	 * callbacks are dropped.
	 */
	private TransformListener listener = null;


	public GestureTransformer(TouchTracker detector)
	{
		this.detector = detector;
		this.detector.addGestureListener(this);
	}

	public static GestureTransformer create()
	{
		return new GestureTransformer(TouchTracker.create());
	}

	public void setListener(TransformListener listener)
	{
		this.listener = listener;
	}


	public void reset()
	{
		detector.reset();
	}

	public boolean onTouchEvent(MotionEvent ev)
	{
		return detector.onTouchEvent(ev);
	}

	@Override
	public void onGestureBegin(TouchTracker detector)
	{
		if(listener != null)
			listener.onGestureBegin(this);
	}

	@Override
	public void onGestureMove(TouchTracker detector)
	{
		if(listener != null)
			listener.onGestureMove(this);
	}

	@Override
	public void onGestureEnd(TouchTracker detector)
	{
		if(listener != null)
			listener.onGestureEnd(this);
	}

	// 计算中心点
	private float average(float[] vals, int count)
	{
		// Averages only the first count entries, so count must not exceed the array length; a
		// count of 0 returns 0 instead of dividing by zero.
		float sum = 0;
		for(int i = 0; i < count; i++)
		{
			sum += vals[i];
		}
		if(count > 0)
			return sum / count;
		else
			return 0;
	}


	/** 重置所有追踪手指.  **/
	public void resetDetector()
	{
		detector.clearTouches();
	}

	/** 手势是否激活，至少有一个手指落下.  **/
	public boolean isActive()
	{
		return this.detector.isActive();
	}

	/** 返回有效落下的手势个数.  **/
	public int getTouchCount()
	{
		return this.detector.getTouchCount();
	}

	/** 返回追踪到的手势个数.  **/
	public int getPointerCount()
	{
		return this.detector.getPointerCount();
	}

	/** 获取当前手势的中心点x坐标.  **/
	public float getCenterX()
	{
		return average(this.detector.getStartXs(), this.detector.getPointerCount());
	}

	/** 获取当前手势的中心点y坐标.  **/
	public float getCenterY()
	{
		return average(this.detector.getStartYs(), this.detector.getPointerCount());
	}

	/** 返回手势x坐标偏移量，只有在手势移动/结束后有效 **/
	public float getDeltaX()
	{
		// Example: start xs 100 and 200 and end xs 110 and 230 with two pointers give averages 150
		// and 170, so the delta is 20.
		return average(this.detector.getEndXs(), this.detector.getPointerCount()) - average(this.detector.getStartXs(), this.detector.getPointerCount());
	}

	/** 返回手势y坐标偏移量，只有在手势移动/结束后有效 **/
	public float getDeltaY()
	{
		return average(this.detector.getEndYs(), this.detector.getPointerCount()) - average(this.detector.getStartYs(), this.detector.getPointerCount());
	}
	
	/** 返回手势缩放倍数，只有在手势数不少于2时有效.
	 * 	1f代表没有缩放.
	 *  */
	public float getScaleFactor()
	{
		// With fewer than two pointers there is no pair to measure, so the neutral factor 1 is
		// returned.
		if(this.detector.getPointerCount() < 2)
			return 1f;

		float startDx = ((this.detector.getStartXs()[1] - this.detector.getStartXs()[0]));
		float startDy = ((this.detector.getStartYs()[1] - this.detector.getStartYs()[0]));
		float endDx = ((this.detector.getEndXs()[1] - this.detector.getEndXs()[0]));
		float endDy = ((this.detector.getEndYs()[1] - this.detector.getEndYs()[0]));
		float startDist = (float)Math.hypot(startDx, startDy);
		float endDist = (float)Math.hypot(endDx, endDy);
		
		// Example: pointers 0 and 1 start at (0,0) and (3,4), 5 apart, and end at (0,0) and (6,8),
		// 10 apart, so the factor is 2.
		float mSx = endDist / startDist;
		return mSx;
	}
	
	/** 返回手势的旋转量（弧度），0f代表没有旋转，只有在手势数不少于2时有效.
	 *  */
	public float getRotation()
	{
		if(this.detector.getPointerCount() < 2)
			return 0f;

		float startDx = ((this.detector.getStartXs()[1] - this.detector.getStartXs()[0]));
		float startDy = ((this.detector.getStartYs()[1] - this.detector.getStartYs()[0]));
		float endDx = ((this.detector.getEndXs()[1] - this.detector.getEndXs()[0]));
		float endDy = ((this.detector.getEndYs()[1] - this.detector.getEndYs()[0]));
		float angleStart = (float)Math.atan2(startDy, startDx);
		float angleEnd = (float)Math.atan2(endDy, endDx);
		
		// The difference is not wrapped: each atan2 lies in (-π, π], so the result lies in (-2π,
		// 2π); a pair turning from along x to along y gives about 1.5708.
		return angleEnd - angleStart;
	}
	
}
