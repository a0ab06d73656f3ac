package common;

import android.util.DisplayMetrics;

/** Screen size in pixels, taken from display metrics. */
public final class DisplayDimensions {
    public final int kind;
    public final DisplayMetrics metrics;

    public DisplayDimensions(int kind, DisplayMetrics metrics) {
        this.kind = kind;
        this.metrics = metrics;
    }
}
