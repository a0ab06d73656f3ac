package com.google.android.gms.internal.ads;

import com.android.volley.CacheDispatcher;
import com.android.volley.Request;

import java.util.concurrent.BlockingQueue;

/** Volley's cache thread; set X before interrupt() to make it quit. */
public final class d5_2 extends CacheDispatcher {
    public volatile boolean X;

    public d5_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, z5_2 cache, kw delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (X) {
            X = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
