package com.elratix.elratix.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具：判空、金额格式化（两位小数）、图片地址补全、手机号校验
 */
public class StringUtils {
    /** Host the server's relative image paths hang under. */
    private static final String IMAGE_HOST = "http://image.mall.example/";
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** Input as typed, trimmed; null becomes "". */
    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }

    /** Text to number; empty or non-numeric text counts as 0. */
    public static double toDouble(String s) {
        try {
            return isEmpty(s) ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String s) {
        return toDouble(s);
    }

    /** Two decimals, rounded half up, e.g. 20 gives "20.00". */
    public static String formatMoney(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    public static String formatMoney(String s) {
        return formatMoney(toDouble(s));
    }

    public static String formatPrice(double d) {
        return formatMoney(d);
    }

    public static String formatPrice(String s) {
        return formatMoney(s);
    }

    public static String formatDouble(double d) {
        return formatMoney(d);
    }

    public static String formatDecimal(double d) {
        return formatMoney(d);
    }

    public static String formatNumber(double d) {
        return formatMoney(d);
    }

    public static String formatNumber(String s) {
        return formatMoney(s);
    }

    public static String formatAmount(double d) {
        return formatMoney(d);
    }

    public static String format(double d) {
        return formatMoney(d);
    }

    public static String formatCash(String s) {
        return formatMoney(s);
    }

    public static String formatPriceText(String s) {
        return formatMoney(s);
    }

    /** Full image URL: absolute addresses stay, relative paths go under the image host. */
    public static String toImageUrl(String path) {
        if (path == null) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return IMAGE_HOST + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String getImageUrl(String path) {
        return toImageUrl(path);
    }

    public static String imageUrl(String path) {
        return toImageUrl(path);
    }

    public static String formatImagePath(String path) {
        return toImageUrl(path);
    }

    public static String fixImagePath(String path) {
        return toImageUrl(path);
    }

    public static String completeImgPath(String path) {
        return toImageUrl(path);
    }

    public static String format(String path) {
        return toImageUrl(path);
    }

    /** Image URL for a view of the given width; the host serves one image whatever the width. */
    public static String getImageAt(String path, int width) {
        return toImageUrl(path);
    }

    /** 11-digit mainland mobile number. */
    public static boolean isMobileNumber(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isMobile(String s) {
        return isMobileNumber(s);
    }

    public static boolean isPhoneNumber(String s) {
        return isMobileNumber(s);
    }

    /** Names take letters only (Chinese characters count as letters). */
    public static boolean isValidNameChar(char c) {
        return Character.isLetter(c);
    }
}
