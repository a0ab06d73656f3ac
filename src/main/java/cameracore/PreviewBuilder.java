package cameracore;

import androidx.camera.core.Preview;

/** Builds a default Preview use case. */
public final class PreviewBuilder {
    public final int kind;

    public PreviewBuilder(int kind) {
        this.kind = kind;
    }

    public Preview build() {
        return new Preview.Builder().build();
    }
}
