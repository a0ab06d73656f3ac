/*
 * Identifier holding one int value, fixed at construction.
 */
package androidx.camera.core.impl;

public final class r0_2 implements cameracore.Identifier {
    public final int value;

    public r0_2(int value) {
        this.value = value;
    }
}
