// Stand-in for AdMob internals: one step of the ad request pipeline, the future of its result.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public class PipelineStep {
    public final ListenableFuture<Object> future;

    public PipelineStep(ListenableFuture<Object> future) {
        this.future = future;
    }

    /** The step that applies transform to this step's result. */
    public PipelineStep then(Function<Object, Object> transform) {
        return new PipelineStep(Futures.transform(future, transform, MoreExecutors.directExecutor()));
    }

    /** The built step. */
    public PipelineStep build() {
        return this;
    }
}
