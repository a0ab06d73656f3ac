package androidx.camera.core.impl;

/** States of a camera as its observers see them (CameraInternal.State). */
public enum u_2 {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED,
    RELEASING,
    RELEASED
}
