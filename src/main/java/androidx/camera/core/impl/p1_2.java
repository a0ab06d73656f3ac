package androidx.camera.core.impl;

public final class p1_2 {
    public final SessionConfig a;
    public final UseCaseConfig b;
    /**
     * Both flags start false and are set directly by callers.
     */
    public boolean c = false;
    public boolean d = false;

    public p1_2(SessionConfig first, UseCaseConfig second) {
        this.a = first;
        this.b = second;
    }
}
