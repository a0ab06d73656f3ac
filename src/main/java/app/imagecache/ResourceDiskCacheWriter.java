package app.imagecache;

import java.io.File;

import engine.EntryWriter;
import key.CacheKey;

/**
 * Gives the file for a cache key and writes entries for that key.
 */
public interface ResourceDiskCacheWriter {

    File getCacheFile(CacheKey key);

    void writeEntry(CacheKey key, EntryWriter entries);

}
