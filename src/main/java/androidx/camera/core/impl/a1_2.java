package androidx.camera.core.impl;

/** CameraX Quirk under its shrunk name. */
public interface a1_2 extends Quirk {
}
