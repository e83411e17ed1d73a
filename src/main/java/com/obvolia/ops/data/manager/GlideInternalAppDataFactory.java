/*
 * Disk cache factory for Glide that places the LRU cache inside the app's internal files
 * directory. The directory is found later through a CacheDirectoryGetter, when the factory builds
 * the cache.
 */
package com.obvolia.ops.data.manager;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class GlideInternalAppDataFactory extends DiskLruCacheFactory {

    /**
     * Cache size limit in bytes: 2047 MiB (2047 × 1048576), just under 2^31. It is used only by
     * the one-argument constructor.
     */
    private static int DISK_CACHE_SIZE = 2146435072;

    public GlideInternalAppDataFactory(Context context) {
        this(context, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR, DISK_CACHE_SIZE);
    }

    public GlideInternalAppDataFactory(Context context, long diskCacheSize) {
        this(context, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR, diskCacheSize);
    }

    public GlideInternalAppDataFactory(final Context context, final String diskCacheName,
                                       long diskCacheSize) {
        // The getter runs when the factory builds the cache, not in this constructor. It returns
        // null if getFilesDir() gives null, and returns the files directory itself when no name is
        // given.
        super(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                File appDataDir = context.getFilesDir();
                if (appDataDir == null) {
                    return null;
                }
                if (diskCacheName != null) {
                    return new File(appDataDir, diskCacheName);
                }
                return appDataDir;
            }
        }, diskCacheSize);
    }
}
