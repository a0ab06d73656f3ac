package com.google.android.gms.internal.ads;

import android.content.Context;

import config.FlagRegistry;

/** AdMob feature flags read by the app (N8: initialize on a background thread; y0: WebView text zoom). */
public final class ge_2 {
    public static final ce_2 N8 = new ce_2("gads:init:init_on_bg_thread", false);
    public static final ce_2 y0 = new ce_2("gads:webview:text_zoom", false);

    /** Registers the flags' default values. */
    public static void a(Context context) {
        FlagRegistry.instance.flags.putIfAbsent(N8, N8.defaultValue);
        FlagRegistry.instance.flags.putIfAbsent(y0, y0.defaultValue);
    }
}
