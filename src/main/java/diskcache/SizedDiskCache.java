package diskcache;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/** Glide's disk LRU cache in one directory with a size limit in bytes. */
public final class SizedDiskCache extends DiskLruCacheWrapper {
    public SizedDiskCache(File directory, long maxSize) {
        super(directory, maxSize);
    }
}
