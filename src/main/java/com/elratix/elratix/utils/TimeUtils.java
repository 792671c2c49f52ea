/*
 * Formats instants as Chinese-locale date strings in the device's default time zone, building a
 * new SimpleDateFormat on every call so no instance is shared.
 */
package com.elratix.elratix.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** Milliseconds since the epoch, as text, to a "yyyy-MM-dd" date. */
    public static String formatDate(String millis) {
        // Null or non-numeric text makes Long.parseLong throw NumberFormatException, which reaches
        // the caller.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
