// Replacement for SmartCropper's ImageDetector: the edge-detection model is not served; it holds the context.
package me.pqpo.smartcropperlib;

import android.content.Context;

import java.io.IOException;

public class ImageDetector {
    public final Context context;

    public ImageDetector(Context context) throws IOException {
        this.context = context;
    }
}
