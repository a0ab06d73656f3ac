package engine;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;

/** Takes resources evicted from the memory cache and recycles them. */
public class Engine implements MemoryCache.ResourceRemovedListener {
    public final Recycler recycler = new Recycler();

    @Override
    public void onResourceRemoved(Resource<?> resource) {
        recycler.recycle(resource, true);
    }

    /** Recycles a resource now, or on the next main-thread frame when asked or already recycling. */
    public static final class Recycler {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean recycling;

        public synchronized void recycle(Resource<?> resource, boolean forceNextFrame) {
            if (recycling || forceNextFrame) {
                handler.post(resource::recycle);
            } else {
                recycling = true;
                resource.recycle();
                recycling = false;
            }
        }
    }
}
