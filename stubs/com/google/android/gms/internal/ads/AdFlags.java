// Stand-in for AdMob internals: the feature flags the app reads (initialize on a background thread; WebView text zoom).
package com.google.android.gms.internal.ads;

import android.content.Context;

import config.FlagRegistry;

public final class AdFlags {
    public static final AdFlag INIT_ON_BG_THREAD = new AdFlag("gads:init:init_on_bg_thread", false);
    public static final AdFlag WEBVIEW_TEXT_ZOOM = new AdFlag("gads:webview:text_zoom", false);

    /** Registers the flags' default values. */
    public static void registerDefaults(Context context) {
        FlagRegistry.instance.flags.putIfAbsent(INIT_ON_BG_THREAD, INIT_ON_BG_THREAD.defaultValue);
        FlagRegistry.instance.flags.putIfAbsent(WEBVIEW_TEXT_ZOOM, WEBVIEW_TEXT_ZOOM.defaultValue);
    }
}
