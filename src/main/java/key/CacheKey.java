package key;

import com.bumptech.glide.load.Key;

/** Disk-cache key (Glide's Key). */
public interface CacheKey extends Key {
}
