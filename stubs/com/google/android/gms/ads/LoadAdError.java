// Stand-in for AdMob: a load error; noFill delivers "no fill" (code 3) on the main looper, as every load here ends.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class LoadAdError extends AdError {
    /** Test hook: the kind of each load asked for ("interstitial", "app_open", "banner", "native"), oldest first. */
    public static final List<String> requested = Collections.synchronizedList(new ArrayList<>());

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static void noFill(String kind, Consumer<LoadAdError> to) {
        requested.add(kind);
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
        if (to != null) new Handler(Looper.getMainLooper()).post(() -> to.accept(error));
    }
}
