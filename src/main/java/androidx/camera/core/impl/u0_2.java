package androidx.camera.core.impl;

/** One observed camera state update; a is the new CameraInternal.State. */
public final class u0_2 {
    public final Object a;

    public u0_2(Object a) {
        this.a = a;
    }
}
