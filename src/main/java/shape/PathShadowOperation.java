package shape;

import android.graphics.Matrix;

import java.util.List;

/** The shadow operations of one path segment with the transform that places them. */
public final class PathShadowOperation extends ShadowOperation {
    public final List<?> operations;
    public final Matrix transform;

    public PathShadowOperation(List<?> operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }
}
