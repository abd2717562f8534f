/*
 * Measures and empties the internal and external cache directories. getCacheSize adds the
 * DiskCache.CacheManager sizes of both and formats the total. clearCache deletes everything inside
 * both directories but keeps the directories themselves.
 */
package app.util;

import android.content.Context;

import app.cache.calc.DiskCache;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's caches (internal and external cache directories).
 */
public class CacheUtil {

    public static String getCacheSize(Context context) {
        long size = new DiskCache.CacheManager(context.getCacheDir()).size();
        // getExternalCacheDir can return null when external storage is unavailable, so it is
        // counted only when present.
        if (context.getExternalCacheDir() != null) {
            size += new DiskCache.CacheManager(context.getExternalCacheDir()).size();
        }
        return formatSize(size);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // A null directory, a plain file or an unreadable directory gives null here, which ends
        // the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are deleted first, because File.delete fails on a non-empty directory.
            // Failed deletes are ignored.
            deleteContents(file);
            file.delete();
        }
    }

    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        // The value is divided until it is under 1024 or has reached GB. For example, 1,572,864
        // bytes becomes 1536 KB, then 1.5 MB, printed as "1.50MB". Sizes of 1024 GB or more stay
        // in GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
