package androidx.camera.core.impl;

public final class p1_2 {
    public final j1_2 a;
    public final s1_2 b;
    /**
     * Both flags start false and are set directly by callers.
     */
    public boolean c = false;
    public boolean d = false;

    public p1_2(j1_2 first, s1_2 second) {
        this.a = first;
        this.b = second;
    }
}
