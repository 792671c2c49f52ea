/*
 * Draws a chart with one value per time label. setData turns arrays of times and values into
 * HourItem entries with precomputed pixel points, then onDraw renders dots with value text,
 * connecting segments, time labels and six horizontal grid lines. Point heights are scaled between
 * the given minimum and maximum into the band from MARGIN to height minus MARGIN, and the width
 * grows with the number of items. setData must run before the view takes its own size or draws
 * anything, because the ready flag gates onMeasure, onLayout and onDraw.
 */
package com.elratix.elratix.view.widget.myHorizontalScrollView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.elratix.elratix.model.entity.res.money.HourItem;
import com.elratix.elratix.utils.DensityUtil;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示曲线表格的View
 */
public class MyView extends View {
    private static final int ITEM_WIDTH = 400;//图标宽度
    private static final int ITEM_PADDING = 200;//图标左右间隙
    private static final int ITEM_GAP = 200;//两个图标之间的距离
    private static final int ZERO = 0;
    private static final int MARGIN = 60;//View在竖直方向上的留白
    private int topY;
    private int bottomY;
    /**
     * Fixed height in pixels; with MARGIN it puts the plot band between y = 60 and y = 640.
     */
    private int height = 700;
    private int width = ZERO;
    private List<HourItem> items = null;
    private Double maxValue = 0d;
    private Double minValue = 0d;
    /**
     * Chooses the value text format in drawPointAndValue: 1 truncates to an int, 0 and 2 print the
     * Double as is, and other values draw no text.
     */
    private int mode = ZERO;
    private Point tempPoint;

    private Paint basePaint;
    private Paint transparentPaint;
    private Paint linePaint;
    private Paint pointPaint;//曲线折点
    private Paint dashPaint;
    private TextPaint textPaint;

    private String[] times;
    private Double[] values;
    private int count = 0;
    /**
     * Scratch result of computePoint, overwritten for each item.
     */
    private double tempY = 0;
    boolean ready = false;

    public MyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        initPaints();
    }

    public MyView(Context context) {
        this(context, null);
    }

    public MyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setData(String[] times, Double[] values, int mode, Double maxValue, Double minValue) {
        this.times = times;
        this.values = values;
        this.mode = mode;
        this.maxValue = maxValue;
        this.minValue = minValue;
        // If times is null the exception is only logged and count keeps its previous value.
        try {
            count = times.length;
        } catch (Exception e) {
            Log.e("----------异常1", "----------");
        }

        // Example: 4 items give 1600, above 1200, so width = 1600 + 400 = 2000. For 3 or fewer
        // items the item terms cancel and the else branch always gives 200 + 200 + 1200 = 1600.
        if (count * ITEM_WIDTH > 1200) {
            width = count * ITEM_WIDTH + ITEM_WIDTH;
        } else {
            width = ITEM_PADDING + ITEM_GAP + ITEM_WIDTH * count + (1200 - ITEM_WIDTH * count);
        }
        LogUtil.error(width + "高");
        topY = MARGIN;
        // These bounds must be set before the loop because computePoint reads them.
        bottomY = height - MARGIN;
        items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Items sit in 400-pixel slots starting at x = 200, so item i's point is centred at x
            // = 400 + 400 * i.
            int left = ITEM_PADDING + ITEM_WIDTH * i;
            int right = left + ITEM_WIDTH;
            int bottom = height;
            HourItem item = new HourItem();
            item.createTime = this.times[i];
            item.values = values[i];
            Log.e("持有收益", "" + values[i]);
            Log.e("时间", "" + times[i]);
            tempPoint = computePoint(left, right, values[i]);
            // The box has zero height at y = height - MARGIN; drawTimeLabel places the label in
            // the MARGIN strip below it.
            item.windyBoxRect = new Rect(left, bottom - MARGIN, right, bottom - MARGIN);
            item.tempPoint = tempPoint;
            items.add(item);
        }
        // Asks for a new measure pass so onMeasure can apply the computed width and fixed height.
        requestLayout();
        // Until this flag is set, measuring gives the default size and layout and drawing do nothing.
        ready = true;
    }

    private void initPaints() {
        pointPaint = new Paint();
        pointPaint.setColor(Color.YELLOW);
        pointPaint.setAntiAlias(true);
        pointPaint.setTextSize(8);
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5);
        dashPaint = new Paint();
        dashPaint.setColor(Color.WHITE);
        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashPaint.setPathEffect(effects);
        dashPaint.setStrokeWidth(3);
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        transparentPaint = new Paint();
        transparentPaint.setTextSize(1);
        transparentPaint.setColor(Color.WHITE);
        transparentPaint.setAlpha(0);
        transparentPaint.setAntiAlias(true);
        textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtil.spToPx(getContext(), 12.0F));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        basePaint = new Paint();
        basePaint.setAntiAlias(true);
    }

    /**
     * 计算各个曲线点坐标
     */
    private Point computePoint(int left, int right, Double value) {
        double top = topY;
        double bottom = bottomY;
        // A single item is placed on the bottom line whatever its value.
        if (count == 1) {
            tempY = height - MARGIN;
            Log.e("mTempY", "mTempY");
        } else {
            // Linear map from [minValue, maxValue] onto [bottomY, topY]: with min 0, max 100 and
            // value 25, y = 640 - 0.25 * 580 = 495.
            tempY = bottom - ((value - minValue) * 1.0 / (maxValue - minValue)) * (bottom - top);
        }
        Point point = new Point((left + right) / 2, (int) tempY);
        return point;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once data is set, the measured size is replaced by the computed width and fixed height
        // regardless of the parent's constraints.
        if (ready) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(width, height);
            LogUtil.error("--------onMeasure------");
            invalidate();
            setWillNotDraw(false);
        } else {
            // Before setData the view still needs a measured size, so the framework's default is used.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (ready) {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ready) {
            Log.e("执行", "onDraw");
            // For each item: its dot and value, the segment from the previous point, then its time
            // label.
            for (int i = ZERO; i < items.size(); i++) {
                drawPointAndValue(canvas, i);
                drawCurve(canvas, i);
                drawTimeLabel(canvas, i);
            }
            // drawCurve leaves linePaint red, so the colour is reset to white for the grid; the
            // stroke width stays at 3.
            linePaint.setColor(Color.WHITE);
            canvas.drawLine(ZERO, height - MARGIN, width, height - MARGIN, linePaint);
            canvas.drawLine(ZERO, MARGIN, width, MARGIN, linePaint);
            // The four inner lines split the 580-pixel band into fifths of 116 pixels, at y = 176,
            // 292, 408 and 524.
            canvas.drawLine(ZERO, MARGIN + (height - MARGIN * 2) / 5 * 1, width, MARGIN + (height - MARGIN * 2) / 5 * 1, linePaint);
            canvas.drawLine(ZERO, MARGIN + (height - MARGIN * 2) / 5 * 2, width, MARGIN + (height - MARGIN * 2) / 5 * 2, linePaint);
            canvas.drawLine(ZERO, MARGIN + (height - MARGIN * 2) / 5 * 3, width, MARGIN + (height - MARGIN * 2) / 5 * 3, linePaint);
            canvas.drawLine(ZERO, MARGIN + (height - MARGIN * 2) / 5 * 4, width, MARGIN + (height - MARGIN * 2) / 5 * 4, linePaint);
        }
    }

    /**
     * 画点和值
     */
    private void drawPointAndValue(Canvas canvas, int position) {
        HourItem item = items.get(position);
        Point point = item.tempPoint;
        canvas.drawCircle(point.x, point.y, 10, pointPaint);
        if (mode == 1) {
            // Text sits 20 pixels above the dot; its alignment is whatever textPaint last had,
            // which is CENTER once drawTimeLabel has run.
            canvas.drawText("" + (int) item.values.doubleValue(), point.x, point.y - 20, textPaint);
        } else if (mode == 0) {
            canvas.drawText("" + item.values, point.x, point.y - 20, textPaint);
        } else if (mode == 2) {
            canvas.drawText("" + item.values, point.x, point.y - 20, textPaint);
        }
    }

    /**
     * 画曲线
     */
    private void drawCurve(Canvas canvas, int positon) {
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(3);
        HourItem item = items.get(positon);
        Point point = item.tempPoint;
        // The first item has no predecessor, so segments start with item 1, each running back to
        // the item before it.
        if (positon != ZERO) {
            HourItem preItem = items.get(positon - 1);
            Point prePoint = preItem.tempPoint;
            Path curve = new Path();
            curve.moveTo(prePoint.x, prePoint.y);
            // Both control points are the segment midpoint, so the cubic renders as a straight
            // line between the two points.
            curve.cubicTo((prePoint.x + point.x) / 2, (prePoint.y + point.y) / 2, (prePoint.x + point.x) / 2, (prePoint.y + point.y) / 2, point.x, point.y);
            canvas.drawPath(curve, linePaint);
        }
    }

    /**
     * 绘制时间标签
     */
    private void drawTimeLabel(Canvas canvas, int position) {
        HourItem item = items.get(position);
        Rect rect = item.windyBoxRect;
        Rect timeRect = new Rect(rect.left, rect.bottom, rect.right, rect.bottom + MARGIN);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centres the text vertically in timeRect: with the rect from 640 to 700 and font metrics
        // top -30, bottom 8, the baseline is (1340 - 8 + 30) / 2 = 681.
        int baseLine = (timeRect.bottom + timeRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(items.get(position).createTime, timeRect.centerX(), baseLine, textPaint);
    }
}
