package androidx.camera.core.impl;

/** CameraX OptionsBundle: y is the empty bundle. */
public final class y0_2 {
    public static final f0_2 y = option -> OptionsBundle.emptyBundle().retrieveOption(option.option);
}
