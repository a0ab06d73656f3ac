package androidx.camera.core.impl;

/** CameraInfoInternal under its shrunk name. */
public interface t_2 extends CameraInfoInternal {
}
