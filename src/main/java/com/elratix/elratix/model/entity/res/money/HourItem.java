/*
 * Mutable record for one hourly point: time strings, a nullable Double value, screen geometry, and
 * res starting at -1.
 */
package com.elratix.elratix.model.entity.res.money;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * 小时收益
 */
public class HourItem {
    public String time;
    public String createTime;
    public Double values;
    public Point tempPoint; //坐标
    public int res = -1;
    public Rect windyBoxRect;
}
