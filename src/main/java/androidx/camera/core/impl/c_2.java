package androidx.camera.core.impl;

/** CameraX Config.Option: id, value class and token. */
public final class c_2 {
    public final Config.Option<Object> option;

    public c_2(String id, Class<?> valueClass, Object token) {
        this.option = Config.Option.create(id, valueClass, token);
    }
}
