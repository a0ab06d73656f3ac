package androidx.camera.core.impl;

import java.util.List;

/** CameraX Quirks under its shrunk names: e(quirkClass) = get. */
public final class b1_2 {
    public final int kind;
    public final Quirks quirks;

    public b1_2(int kind, List<Quirk> quirks) {
        this.kind = kind;
        this.quirks = new Quirks(quirks);
    }

    public a1_2 e(Class quirkClass) {
        return (a1_2) quirks.get(quirkClass);
    }
}
