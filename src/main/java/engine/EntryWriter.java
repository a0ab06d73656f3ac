package engine;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Writes one disk-cache entry (Glide's DiskCache.Writer). */
public interface EntryWriter extends DiskCache.Writer {
}
