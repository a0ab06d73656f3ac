/*
 * Wraps an ArrayMap of tags keyed by string. EMPTY_TAGBUNDLE holds an empty map, getTag returns
 * null for a missing key, and toString returns one fixed string.
 */
package androidx.camera.core.impl;

import android.util.ArrayMap;

import java.util.Map;

public class o1_2 {
    public static final o1_2 EMPTY_TAGBUNDLE = new o1_2(new ArrayMap<>());
    public final Map tagMap;

    public o1_2(ArrayMap tags) {
        this.tagMap = tags;
    }

    public final Object getTag(String tagKey) {
        return this.tagMap.get(tagKey);
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
