package corners;

import com.google.android.material.shape.ShapePath;

/** A Material CornerTreatment drawn at the provider's fixed 90 degree corner angle. */
public final class CornerTreatment {
    public final com.google.android.material.shape.CornerTreatment treatment;

    public CornerTreatment(com.google.android.material.shape.CornerTreatment treatment) {
        this.treatment = treatment;
    }

    public void buildCornerPath(float interpolation, float size, ShapePath path) {
        treatment.getCornerPath(path, 90, interpolation, size);
    }
}
