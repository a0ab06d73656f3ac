package androidx.camera.core.impl;

public final class p_2 implements o_2 {
    public final d_2 q = new d_2(new Object());

    @Override
    public final f0_2 s() {
        // Always returns the same shared y0_2.y instance.
        return y0_2.y;
    }
}
