package app.imagecache;

import android.content.Context;

import com.google.android.gms.internal.measurement.k3_2;

public final class ImageDiskCacheFactory extends app.imagecache.DiskLruCacheFactory {

    private static final int CACHE_SIZE = 7;
    private static final String DISK_CACHE_DIRECTORY_NAME = "image_manager_disk_cache";

    public ImageDiskCacheFactory(Context context) {
        // CACHE_SIZE is passed along, but createDiskCache always sizes the cache from the
        // inherited maxSizeBytes.
        super(new k3_2(context, DISK_CACHE_DIRECTORY_NAME, CACHE_SIZE));
    }

}
