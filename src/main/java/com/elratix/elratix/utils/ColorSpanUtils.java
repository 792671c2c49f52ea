/*
 * Builds styled text with one character range drawn in a given colour, chosen either by explicit
 * indices or by joining two or three strings and colouring the middle one.
 */
package com.elratix.elratix.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

/**
 * 创建字符的颜色
 */

public class ColorSpanUtils {

    public static SpannableStringBuilder colorRange(String str, int start, int end, int color){
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        ForegroundColorSpan fcs = new ForegroundColorSpan(color);
        // Requires 0 <= start <= end <= str.length(), or setSpan throws. EXCLUSIVE_INCLUSIVE means
        // text inserted later at the range's end takes the colour, while text inserted at its
        // start does not.
        ssb.setSpan(fcs,start,end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    public static SpannableStringBuilder concatWithColor(String s1,String s2,String s3,int color){
        StringBuffer buff = new StringBuffer();
        buff.append(s1).append(s2).append(s3);
        // Example: "Total ", "5", " items" gives range 6 to 7, colouring only the 5.
        int s2Start = s1.length();
        int s2End = s2Start + s2.length();
        return colorRange(buff.toString(),s2Start,s2End,color);
    }

    public static SpannableStringBuilder concatWithColor(String s1,String s2,int color){
        return concatWithColor(s1,s2,"",color);
    }


}
