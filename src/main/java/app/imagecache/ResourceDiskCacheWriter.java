/*
 * Declares two operations: finding a key's cache file, and writing an entry through a
 * DiskCache.Writer.
 */
package app.imagecache;

import java.io.File;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

public interface ResourceDiskCacheWriter {

    File getCacheFile(Key key);

    void writeEntry(Key key, DiskCache.Writer entries);

}
