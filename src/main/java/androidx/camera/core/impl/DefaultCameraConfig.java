package androidx.camera.core.impl;

public final class DefaultCameraConfig implements o_2 {
    public final Identifier identifier = Identifier.create(new Object());

    @Override
    public final Config getConfig() {
        // Always returns the same shared empty bundle.
        return OptionsBundle.emptyBundle();
    }
}
