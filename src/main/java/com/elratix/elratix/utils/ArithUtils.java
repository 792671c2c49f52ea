/*
 * Does double arithmetic through BigDecimal so decimal inputs combine without binary rounding
 * error. Each operand is built from its Double.toString text, the operation runs exactly, and the
 * result is converted back to double. Division rounds half-up, to ten decimal places by default.
 */
package com.elratix.elratix.utils;

import java.math.BigDecimal;

/**
 * 加减乘除 解决double精度丢失的问题
 * add
 * subtract
 * multiply
 * divide
 * divide3(被除数 除数 保留小数点位数)
 */

public class ArithUtils {
    //默认除法计算的精度
    private static final int DEFAULT_DIV_SCALE = 10;

    private ArithUtils() {
    }

    public static double add2(double v1, double v2){
        // Building from the Double.toString text keeps the short decimal form, so 0.1 is exactly
        // 0.1; add2(0.1, 0.2) therefore returns 0.3 rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    public static double subtract2(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    public static double multiply2(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    public static double divide2(double v1,double v2){
        return divide3(v1,v2,DEFAULT_DIV_SCALE);
    }

    public static double divide3(double v1,double v2,int scale){
        if(scale<0){
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A v2 of zero makes divide throw ArithmeticException. Example: divide3(2, 3, 2) rounds
        // 0.666… half-up to 0.67.
        return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
