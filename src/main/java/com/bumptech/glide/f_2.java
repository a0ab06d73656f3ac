package com.bumptech.glide;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.no0;
import com.google.android.gms.internal.ads.po0;

/**
 * Static helpers: u = lifecycleScope of an owner, g = ads error log, l = checkNotNull, k =
 * checkNotEmpty, X = run an ad pipeline stage on a future.
 */
public final class f_2 {
    public static LifecycleCoroutineScope u(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void g(String message) {
        Log.e("Ads", message);
    }

    public static <T> T l(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static String k(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static io0 X(io0 input, no0 stage, po0 runner) {
        return runner.a(stage, input);
    }
}
