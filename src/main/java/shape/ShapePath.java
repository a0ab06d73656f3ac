/*
 * Subclasses Material's ShapePath to read its private shadow operation list and call its private
 * connecting-shadow step by reflection. The list reference is taken once, in the constructor,
 * after the superclass has built its own state.
 */
package shape;

import java.util.List;

/**
 * Material ShapePath with the shadow bookkeeping Material keeps private (its shadow operation list
 * and connecting-shadow step) reached by reflection.
 */
public final class ShapePath extends com.google.android.material.shape.ShapePath {
    public final List<?> shadowOperations;

    public ShapePath() {
        try {
            // The lookup is on the superclass, not this class, because getDeclaredField sees only
            // fields declared by the class it is called on.
            java.lang.reflect.Field field =
                    com.google.android.material.shape.ShapePath.class.getDeclaredField("shadowCompatOperations");
            field.setAccessible(true);
            shadowOperations = (List<?>) field.get(this);
        } catch (ReflectiveOperationException e) {
            // A missing member or denied access becomes an unchecked IllegalStateException, so
            // construction fails at once.
            throw new IllegalStateException(e);
        }
    }

    public void reset(float startX, float shadowStartAngle, float shadowSweepAngle) {
        // Starts the path at (startX, 0) with the given shadow start and sweep angles.
        reset(startX, 0, shadowStartAngle, shadowSweepAngle);
    }

    public void addConnectingShadow(float nextShadowAngle) {
        try {
            java.lang.reflect.Method method = com.google.android.material.shape.ShapePath.class
                    .getDeclaredMethod("addConnectingShadowIfNecessary", float.class);
            method.setAccessible(true);
            method.invoke(this, nextShadowAngle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
