// Stand-in for AdMob internals: one step of the ad request pipeline, the future of its result.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public class io0 {
    public final ListenableFuture<Object> future;

    public io0(ListenableFuture<Object> future) {
        this.future = future;
    }

    /** The step that applies transform to this step's result. */
    public io0 h(Function<Object, Object> transform) {
        return new io0(Futures.transform(future, transform, MoreExecutors.directExecutor()));
    }

    /** The built step. */
    public io0 f() {
        return this;
    }
}
