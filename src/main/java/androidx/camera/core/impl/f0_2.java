package androidx.camera.core.impl;

/** CameraX Config under its shrunk name: d(option) = retrieveOption. */
public interface f0_2 {
    Object d(c_2 option);
}
