package app.imagecache;

import android.content.Context;

public final class ImageDiskCacheFactory extends DiskLruCacheFactory {

    private static final String DISK_CACHE_DIRECTORY_NAME = "image_manager_disk_cache";

    public ImageDiskCacheFactory(Context context) {
        // createDiskCache sizes the cache from the inherited maxSizeBytes.
        super(new CacheDirectory(context, DISK_CACHE_DIRECTORY_NAME));
    }

}
