package com.google.android.gms.internal.ads;

import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;

import java.util.concurrent.BlockingQueue;

/** Volley's network thread; set X before interrupt() to make it quit. */
public final class j5_2 extends NetworkDispatcher {
    public volatile boolean X;

    public j5_2(BlockingQueue<Request<?>> queue, i5_2 network, z5_2 cache, kw delivery) {
        super(queue, network, cache, delivery);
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
