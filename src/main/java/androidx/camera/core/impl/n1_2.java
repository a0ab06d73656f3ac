package androidx.camera.core.impl;

/**
 * Declaration order fixes ordinal(); reordering changes ordinal and compareTo results.
 */
public enum n1_2 {
    PRIV,
    YUV,
    JPEG,
    RAW
}
