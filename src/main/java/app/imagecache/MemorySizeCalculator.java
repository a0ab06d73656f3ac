/*
 * Gathers the ActivityManager, the context and the display dimensions, and sets a memory
 * multiplier. The static initializer picks 4 below Android O (API 26) and 1 from O on, and low-RAM
 * devices on API 26 or later get 0.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import common.DisplayDimensions;

public final class MemorySizeCalculator {
    private static final int BYTES_PER_ARGB_8888_PIXEL = 4;
    private static final int BYTES_PER_ARGB_8888_PIXEL_POST_O = 1;
    public final ActivityManager activityManager;
    public final Context context;
    public final DisplayDimensions screenDimensions;
    public float memoryMultiplier;
    public static final int baseMultiplier;

    public MemorySizeCalculator(Context context) {
        // memoryMultiplier copies the static value into an instance field, so the low-RAM check
        // below can override it for this object alone.
        this.memoryMultiplier = MemorySizeCalculator.baseMultiplier;
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        screenDimensions = new DisplayDimensions(17, context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            memoryMultiplier = 0.0f;
        }
    }

    static {
        baseMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? BYTES_PER_ARGB_8888_PIXEL : BYTES_PER_ARGB_8888_PIXEL_POST_O;
    }
}
