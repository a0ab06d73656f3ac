package app.imagecache;

import android.content.Context;

import com.google.android.gms.internal.measurement.k3_2;

import diskcache.SizedDiskCache;

import java.io.File;

public abstract class DiskLruCacheFactory {

    public final k3_2 config;
    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes, computed in int and then widened. It still fits below
     * Integer.MAX_VALUE.
     */
    public final long maxSizeBytes = 250 * 1024 * 1024;

    public DiskLruCacheFactory(k3_2 config) {
        this.config = config;
    }

    public final SizedDiskCache createDiskCache() {
        // config holds the context and an optional subdirectory name
        File diskCacheDir = ((Context) config.x).getCacheDir();
        if (diskCacheDir != null && (String) config.y != null) {
            diskCacheDir = new File(diskCacheDir, (String) config.y);
        }
        // A null cache directory yields no cache instead of failing.
        if (diskCacheDir == null) {
            return null;
        }
        // An existing directory is reused. mkdirs runs only when it is missing, and if it fails
        // the result is null.
        if (!diskCacheDir.isDirectory() && !diskCacheDir.mkdirs()) {
            return null;
        }
        return new SizedDiskCache(diskCacheDir, maxSizeBytes);
    }

}
