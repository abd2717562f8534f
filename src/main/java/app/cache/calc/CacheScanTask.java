/*
 * Sums the sizes the manager reports for each entry directly under its cache directory, counts the
 * entries and stores each entry's last-modified time in the manager's usage map. Size and count
 * are written only after the loop, replacing earlier values.
 */
package app.cache.calc;

import java.io.File;

// Scans the cache directory, recording total size, file count and last-modified times.
public class CacheScanTask implements Runnable {
    public final DiskCache.CacheManager manager;

    public CacheScanTask(DiskCache.CacheManager cacheManager) {
        this.manager = cacheManager;
    }

    @Override
    public void run() {
        File[] cacheFiles = manager.cacheDir.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, and then none
        // of the manager's state is touched.
        if (cacheFiles != null) {
            int total = 0;
            int count = 0;
            for (File cacheFile : cacheFiles) {
                total += DiskCache.CacheManager.sizeOf(manager, cacheFile);
                count++;
                DiskCache.CacheManager.lastUsageDates(manager).put(cacheFile, cacheFile.lastModified());
            }
            DiskCache.CacheManager.cacheSize(manager).set(total);
            DiskCache.CacheManager.cacheCount(manager).set(count);
        }
    }
}
