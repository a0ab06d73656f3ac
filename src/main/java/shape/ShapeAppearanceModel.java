/*
 * Copies the four corner sizes and four corner treatments out of a Material ShapeAppearanceModel
 * once, at construction, so later reads take fields instead of calling getters. Sizes keep the
 * same objects; each treatment is wrapped in a new CornerTreatment.
 */
package shape;

import com.google.android.material.shape.CornerSize;

import corners.CornerTreatment;

/** The corners of a Material ShapeAppearanceModel, read through its getters. */
public final class ShapeAppearanceModel {
    public final CornerSize topLeftCornerSize;
    public final CornerSize topRightCornerSize;
    public final CornerSize bottomRightCornerSize;
    public final CornerSize bottomLeftCornerSize;
    public final CornerTreatment topLeftCorner;
    public final CornerTreatment topRightCorner;
    public final CornerTreatment bottomRightCorner;
    public final CornerTreatment bottomLeftCorner;

    public ShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel model) {
        topLeftCornerSize = model.getTopLeftCornerSize();
        topRightCornerSize = model.getTopRightCornerSize();
        bottomRightCornerSize = model.getBottomRightCornerSize();
        bottomLeftCornerSize = model.getBottomLeftCornerSize();
        // Corner order throughout is top-left, top-right, bottom-right, bottom-left, clockwise
        // from the top-left.
        topLeftCorner = new CornerTreatment(model.getTopLeftCorner());
        topRightCorner = new CornerTreatment(model.getTopRightCorner());
        bottomRightCorner = new CornerTreatment(model.getBottomRightCorner());
        bottomLeftCorner = new CornerTreatment(model.getBottomLeftCorner());
    }
}
