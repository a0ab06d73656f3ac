package util;

/** Glide's LruCache with its size and eviction hooks named sizeOf and entryRemoved. */
public abstract class LruCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    public LruCache(long maxSize) {
        super(maxSize);
    }

    public abstract int sizeOf(Object item);

    public abstract void entryRemoved(Object key, Object item);

    @Override
    protected final int getSize(Object item) {
        return sizeOf(item);
    }

    @Override
    protected final void onItemEvicted(Object key, Object item) {
        entryRemoved(key, item);
    }
}
