/*
 * Forwards emptiness checks and two-decimal price formatting to StringUtils, so both classes give
 * identical results.
 */
package com.elratix.elratix.utils;

/**
 * 字符串工具（退货数据库使用）
 */
public class StringUtil {
    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }

    public static String formatPrice(double d) {
        return StringUtils.formatPrice(d);
    }
}
