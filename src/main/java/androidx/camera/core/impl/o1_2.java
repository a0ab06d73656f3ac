package androidx.camera.core.impl;

import android.util.ArrayMap;

import java.util.Map;

public class o1_2 {
    /**
     * Shared instance with an empty tag map.
     */
    public static final o1_2 b = new o1_2(new ArrayMap<>());
    public final Map a;

    public o1_2(ArrayMap tags) {
        // The map is kept as passed, not copied.
        this.a = tags;
    }

    public final Object a(String tagKey) {
        return this.a.get(tagKey);
    }

    @Override
    public final String toString() {
        // Fixed text, independent of the tags held.
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
