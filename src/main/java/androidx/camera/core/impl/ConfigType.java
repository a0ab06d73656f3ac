/*
 * Defines four plain constants, PRIV, YUV, JPEG and RAW, with no fields or methods.
 */
package androidx.camera.core.impl;

public enum ConfigType {
    PRIV,
    YUV,
    JPEG,
    RAW
}
