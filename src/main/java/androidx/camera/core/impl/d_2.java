package androidx.camera.core.impl;

/** CameraX Identifier of the given object. */
public final class d_2 {
    public final Identifier identifier;

    public d_2(Object value) {
        this.identifier = Identifier.create(value);
    }
}
