package androidx.camera.core.impl;

public final class r0_2 implements cameracore.Identifier {
    /**
     * Set once at construction.
     */
    public final int a;

    public r0_2(int value) {
        this.a = value;
    }
}
