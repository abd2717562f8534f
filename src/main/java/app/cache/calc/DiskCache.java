/*
 * Tracks a cache directory's total size, file count and per-file usage dates, which are filled by
 * a scan that the constructor runs on the calling thread. The counters are atomics and the usage
 * map is synchronized, so the scan task and readers on other threads can update them without locks
 * of their own. The static accessors hand out these live objects, not copies.
 */
package app.cache.calc;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's disk caches, measured by CacheScanTask.
 */
public class DiskCache {

    /**
     * Size, count and usage dates of the files in one cache directory.
     */
    public static class CacheManager {
        public final File cacheDir;
        private final AtomicLong cacheSize = new AtomicLong();
        private final AtomicInteger cacheCount = new AtomicInteger();
        /**
         * Single get and put calls on this wrapper are already locked, but iterating over it needs
         * a synchronized block on the map itself.
         */
        private final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<>());

        /**
         * Scans the directory now, on the calling thread.
         */
        public CacheManager(File cacheDir) {
            this.cacheDir = cacheDir;
            // cacheDir is assigned before this line because the task is handed the object under
            // construction. The caller blocks until the whole directory walk finishes.
            new CacheScanTask(this).run();
        }

        public long size() {
            return cacheSize.get();
        }

        /**
         * A directory counts with everything under it.
         */
        public static long sizeOf(CacheManager manager, File file) {
            // A missing path is not a directory, and File.length() returns 0 for it, so it adds
            // nothing. Example: a directory holding files of 10 and 20 bytes plus a subdirectory
            // with a 5-byte file sums to 35.
            if (!file.isDirectory()) {
                return file.length();
            }
            long size = 0;
            File[] children = file.listFiles();
            // listFiles() returns null when the directory cannot be listed, and such a directory
            // then counts as 0.
            if (children != null) {
                for (File child : children) {
                    size += sizeOf(manager, child);
                }
            }
            return size;
        }

        public static Map<File, Long> lastUsageDates(CacheManager manager) {
            return manager.lastUsageDates;
        }

        public static AtomicLong cacheSize(CacheManager manager) {
            return manager.cacheSize;
        }

        public static AtomicInteger cacheCount(CacheManager manager) {
            return manager.cacheCount;
        }
    }
}
