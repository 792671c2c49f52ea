/*
 * Measures and empties the app's internal and external cache directories, and when clearing also
 * drops Fresco's image pipeline caches if Fresco has been initialized. Both directories are walked
 * recursively; the directories themselves are kept.
 */
package com.elratix.elratix.utils;

import android.content.Context;
import android.text.format.Formatter;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;

/**
 * 缓存大小与清除：应用的内部与外部缓存目录
 */
public class CacheUtils {
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null, for example when external storage is unavailable,
        // and size counts that as 0.
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    public static void clearCache(Context context) {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearCaches();
        }
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so this is the leaf case that adds the file's
        // own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /** Deletes what the directory holds and keeps the directory. */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A child directory is emptied first because File.delete fails on a directory that is
            // not empty.
            clear(child);
            child.delete();
        }
    }
}
