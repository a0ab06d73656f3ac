// Replacement for SmartCropper's ImageDetector (name as the app's build shrank it): the edge-detection model is not served; it holds the context.
package androidx.appcompat.widget;

import android.content.Context;

import java.io.IOException;

public class a0_2 {
    public final Context context;

    public a0_2(Context context) throws IOException {
        this.context = context;
    }
}
