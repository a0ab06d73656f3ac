/*
 * Builds a Glide disk LRU cache in the app's cache directory, or in a named subdirectory of it,
 * capped at 250 MiB (262,144,000 bytes). Subclasses pick the directory through the CacheDirectory
 * passed to the constructor.
 */
package app.imagecache;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public abstract class DiskLruCacheFactory {

    public final CacheDirectory config;
    public final long maxSizeBytes = 250 * 1024 * 1024;

    public DiskLruCacheFactory(CacheDirectory config) {
        this.config = config;
    }

    public final DiskCache createDiskCache() {
        // config holds the context and an optional subdirectory name
        File diskCacheDir = config.context.getCacheDir();
        if (diskCacheDir != null && config.name != null) {
            diskCacheDir = new File(diskCacheDir, config.name);
        }
        if (diskCacheDir == null) {
            return null;
        }
        // A missing directory is created first; if it is not a directory and cannot be created,
        // null is returned instead of a cache.
        if (!diskCacheDir.isDirectory() && !diskCacheDir.mkdirs()) {
            return null;
        }
        return DiskLruCacheWrapper.create(diskCacheDir, maxSizeBytes);
    }

}
