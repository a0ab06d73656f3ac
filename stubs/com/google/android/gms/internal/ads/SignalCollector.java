// Stand-in for AdMob internals: collects request signals; with no ad service they are the given extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;

public class SignalCollector {
    public PipelineStep collect(Bundle extras) {
        return new PipelineStep(Futures.immediateFuture(extras));
    }
}
