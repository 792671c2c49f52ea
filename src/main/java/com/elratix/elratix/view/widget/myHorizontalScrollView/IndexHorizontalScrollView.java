/*
 * Horizontal scroll container that holds a reference to a MyView chart and prepares a gray,
 * antialiased text paint; measuring and drawing are left to HorizontalScrollView.
 */
package com.elratix.elratix.view.widget.myHorizontalScrollView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.elratix.elratix.utils.DensityUtil;

/**
 * 横向滚动布局
 */
public class IndexHorizontalScrollView extends HorizontalScrollView {
    private static final String TAG = "IndexHorizontal";

    private Paint paint;

    private MyView myView;

    public IndexHorizontalScrollView(Context context) {
        // Each shorter constructor delegates to the three-argument one, so setup runs in one
        // place.
        this(context, null);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // View groups skip onDraw by default; clearing the flag lets onDraw run for this
        // container.
        setWillNotDraw(false);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // The 12sp size is converted to pixels so text follows the user's font scale.
        paint.setTextSize(DensityUtil.spToPx(getContext(), 12.0F));
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 设置关联的曲线View
     */
    public void setMyView(MyView myView) {
        setWillNotDraw(false);
        this.myView = myView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
