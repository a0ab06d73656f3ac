// Stand-in for AdMob internals: collects request signals; with no ad service they are the given extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;

public class yk0 {
    public io0 f(Bundle extras) {
        return new io0(Futures.immediateFuture(extras));
    }
}
