/*
 * An LruCache whose behaviour depends on which constructor set kind. With kind 0, each Resource's
 * own size is its weight, and evicted resources go to the owning Engine's recycler. With kind 1,
 * the cache holds up to 500 entries of one unit each, and evicted keys return to the shared
 * RecyclableEntry pool.
 */
package app.imagecache;

import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;

import engine.Engine;
import com.bumptech.glide.load.engine.Resource;

import host.CacheHost;

import java.util.ArrayDeque;

import recycling.RecyclableEntry;

import com.bumptech.glide.util.LruCache;

public final class ResourceLruCache extends LruCache {
    /**
     * The kind 0 constructor leaves owner null, and while it stays null, evicted resources are not
     * recycled.
     */
    public Object owner;
    public final int kind;

    public ResourceLruCache(long maxSize) {
        super(maxSize);
        this.kind = 0;
    }

    public ResourceLruCache(CacheHost host) {
        super(500L);
        this.kind = 1;
        this.owner = host;
    }

    @Override
    public final int getSize(Object item) {
        switch (kind) {
            case 0:
                Resource resource = (Resource) item;
                int size = 1;
                // A null resource still counts as one unit.
                if (resource != null) {
                    size = resource.getSize();
                }
                return size;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        switch (kind) {
            case 0:
                Resource resource = (Resource) item;
                // owner is cast first to the listener and then to Engine, so any other owner type
                // throws ClassCastException here.
                ResourceRemovedListener listener = (ResourceRemovedListener) owner;
                if (listener == null) return;
                if (resource == null) return;
                ((Engine) listener).recycler.recycle(resource, true);
                return;
            default:
                // evicted entries go back to the shared pool
                RecyclableEntry entry = (RecyclableEntry) key;
                ArrayDeque pool = RecyclableEntry.POOL;
                // The pool is one static deque shared by every cache, so each offer locks on it.
                synchronized (pool) {
                    pool.offer(entry);
                    return;
                }
        }
    }
}
