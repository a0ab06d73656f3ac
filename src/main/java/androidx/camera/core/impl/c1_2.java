package androidx.camera.core.impl;

/** CameraX ReadableConfig under its shrunk names: s = getConfig, d(option) = retrieveOption. */
public interface c1_2 {
    f0_2 s();

    default Object d(c_2 option) {
        return s().d(option);
    }
}
