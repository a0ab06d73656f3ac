/*
 * Turns a shape appearance and a rectangle into a closed outline Path, corner by corner, clockwise
 * from the top right. A first pass asks each corner treatment to draw into its own ShapePath in
 * local coordinates and builds the matrices that place that corner and the edge leaving it. A
 * second pass walks the corners, appending each placed corner and then a straight edge to the next
 * corner. When a shadow callback is given, copies of each corner and edge with their transforms
 * are stored on the ShadowRenderer. All arrays and paths are reused scratch state, so calls on one
 * builder must not overlap.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.ArrayList;
import java.util.BitSet;

/** Builds the outline path of a shape from its corner and edge treatments. */
public final class CornerPathBuilder {

  /**
   * Per-corner shapes in local coordinates, indexed 0 top right, 1 bottom right, 2 bottom left, 3
   * top left, and overwritten on every call.
   */
  public final ShapePath[] cornerTreatments = new ShapePath[4];
  /**
   * Each matrix maps a corner shape onto its bounds corner; edgeTransforms place the start of the
   * edge that leaves that corner.
   */
  public final Matrix[] cornerTransforms = new Matrix[4];
  public final Matrix[] edgeTransforms = new Matrix[4];
  public final PointF tempPoint = new PointF();

  public final Path overlappedEdgePath = new Path();
  public final Path boundsPath = new Path();
  public final ShapePath edgeTreatment = new ShapePath();
  public final float[] tempPoints = new float[2];
  public final float[] tempPoint2 = new float[2];
  public final Path edgeBoundsPath = new Path();
  public final Path scratchPath = new Path();
  public final boolean checkIntersection;

  public CornerPathBuilder() {
    // Always true here, so every edge is tested against its neighbouring corners.
    checkIntersection = true;

    for (int i = 0; i < 4; ++i) {
      cornerTreatments[i] = new ShapePath();
      cornerTransforms[i] = new Matrix();
      edgeTransforms[i] = new Matrix();
    }
  }

  /**
   * Writes the outline for the given bounds into {@code path}. Edges that overlap a corner are
   * collected in {@link #overlappedEdgePath} and merged into the outline at the end.
   */
  public final void calculatePath(
      ShapeAppearanceModel shapeAppearance,
      float interpolation,
      RectF bounds,
      ShadowCallback shadowCallback,
      Path path) {
    path.rewind();
    overlappedEdgePath.rewind();
    boundsPath.rewind();
    boundsPath.addRect(bounds, Path.Direction.CW);
    for (int index = 0; index < 4; index++) {
      CornerSize cornerSize;
      // Size and treatment use the same index-to-corner mapping as the placement below, with top
      // right as the fallthrough for index 0.
      if (index == 1) {
        cornerSize = shapeAppearance.bottomRightCornerSize;
      } else if (index == 2) {
        cornerSize = shapeAppearance.bottomLeftCornerSize;
      } else if (index == 3) {
        cornerSize = shapeAppearance.topLeftCornerSize;
      } else {
        cornerSize = shapeAppearance.topRightCornerSize;
      }

      corners.CornerTreatment cornerTreatment;
      if (index == 1) {
        cornerTreatment = shapeAppearance.bottomRightCorner;
      } else if (index == 2) {
        cornerTreatment = shapeAppearance.bottomLeftCorner;
      } else if (index == 3) {
        cornerTreatment = shapeAppearance.topLeftCorner;
      } else {
        cornerTreatment = shapeAppearance.topRightCorner;
      }

      ShapePath cornerShape = cornerTreatments[index];
      cornerTreatment.buildCornerPath(interpolation, cornerSize.getCornerSize(bounds), cornerShape);

      // (index + 1) % 4 * 90 gives 90 for index 0, 180 for 1, 270 for 2 and 0 for 3.
      float cornerRotation = (index + 1) % 4 * 90;
      cornerTransforms[index].reset();
      PointF offset = tempPoint;
      float x;
      float y;
      if (index == 1) {
        x = bounds.right;
        y = bounds.bottom;
      } else if (index == 2) {
        x = bounds.left;
        y = bounds.bottom;
      } else if (index == 3) {
        x = bounds.left;
        y = bounds.top;
      } else {
        x = bounds.right;
        y = bounds.top;
      }
      offset.set(x, y);
      cornerTransforms[index].setTranslate(offset.x, offset.y);
      // preRotate after setTranslate rotates the local shape first and then moves it to the corner
      // point.
      cornerTransforms[index].preRotate(cornerRotation);

      // The edge starts where this corner ends.
      tempPoints[0] = cornerTreatments[index].endX;
      tempPoints[1] = cornerTreatments[index].endY;
      cornerTransforms[index].mapPoints(tempPoints);
      edgeTransforms[index].reset();
      edgeTransforms[index].setTranslate(tempPoints[0], tempPoints[1]);
      edgeTransforms[index].preRotate(cornerRotation);
    }

    // A separate pass is needed because each edge reads the next corner's transform, which for
    // index 3 is corner 0's, set in the first pass.
    for (int index = 0; index < 4; index++) {
      tempPoints[0] = cornerTreatments[index].startX;
      tempPoints[1] = cornerTreatments[index].startY;
      cornerTransforms[index].mapPoints(tempPoints);

      // The first corner opens the subpath; later corners join with a line from the end of the
      // previous edge.
      if (index == 0) {
        path.moveTo(tempPoints[0], tempPoints[1]);
      } else {
        path.lineTo(tempPoints[0], tempPoints[1]);
      }
      // Draw the corner on the outline.
      cornerTreatments[index].applyToPath(cornerTransforms[index], path);
      if (shadowCallback != null) {
        // Save the corner for drawing the shadow outside of the shape.
        ShapePath cornerTreatment = cornerTreatments[index];
        Matrix transform = cornerTransforms[index];
        BitSet incompatibleOps = ((ShadowRenderer) shadowCallback.owner).incompatibleShadowOps;
        // Bits 0 to 3 cover corners, and bits 4 to 7, cleared below, cover edges.
        incompatibleOps.set(index, false);
        ShadowOperation[] cornerOperations =
            ((ShadowRenderer) shadowCallback.owner).cornerShadowOperations;
        cornerTreatment.addConnectingShadow(cornerTreatment.endShadowAngle);
        // The matrix and operation list are copied because cornerTransforms and the ShapePath are
        // rewritten on the next call.
        Matrix shadowTransform = new Matrix(transform);
        ArrayList operations = new ArrayList<>(cornerTreatment.shadowOperations);
        cornerOperations[index] = new PathShadowOperation(operations, shadowTransform);
      }
      // Length of the edge between this corner and the next one.
      final int nextIndex = (index + 1) % 4;

      tempPoints[0] = cornerTreatments[index].endX;
      tempPoints[1] = cornerTreatments[index].endY;
      cornerTransforms[index].mapPoints(tempPoints);

      tempPoint2[0] = cornerTreatments[nextIndex].startX;
      tempPoint2[1] = cornerTreatments[nextIndex].startY;
      cornerTransforms[nextIndex].mapPoints(tempPoint2);

      // Edge length is the placed distance from this corner's end to the next corner's start, less
      // 0.001 and clamped at 0; points 10 apart give 9.999, and coincident points give 0.
      float edgeLength =
          Math.max(
              (float)
                      Math.hypot(
                          tempPoints[0] - tempPoint2[0], tempPoints[1] - tempPoint2[1])
                  - 0.001f,
              0);

      tempPoints[0] = cornerTreatments[index].endX;
      tempPoints[1] = cornerTreatments[index].endY;
      cornerTransforms[index].mapPoints(tempPoints);

      float boundsCenter;
      float cornerTip;
      if (index != 1 && index != 3) {
        boundsCenter = bounds.centerY();
        cornerTip = tempPoints[1];
      } else {
        boundsCenter = bounds.centerX();
        cornerTip = tempPoints[0];
      }
      // Distance from the corner tip to the center; the straight edge does not use it.
      Math.abs(boundsCenter - cornerTip);

      final float edgeAngle = 270;
      // The edge is a straight line along local x from the origin, which edgeTransforms then moves
      // to the corner end and rotates.
      edgeTreatment.reset(0, edgeAngle, 0);
      edgeTreatment.lineTo(edgeLength, 0f);

      // Build the edge in a scratch path to test it against the neighbouring corners.
      edgeBoundsPath.reset();
      // Each intersectsEdge call below narrows this path to its overlap with one corner; the
      // second runs only when the first reports none.
      edgeTreatment.applyToPath(edgeTransforms[index], edgeBoundsPath);

      // Edges that overlap a corner go into overlappedEdgePath and are merged at the end.
      if (checkIntersection && (intersectsEdge(edgeBoundsPath, index)
          || intersectsEdge(edgeBoundsPath, nextIndex))) {
        edgeBoundsPath.op(edgeBoundsPath, boundsPath, Path.Op.DIFFERENCE);
        tempPoints[0] = edgeTreatment.startX;
        tempPoints[1] = edgeTreatment.startY;
        edgeTransforms[index].mapPoints(tempPoints);
        // The moveTo starts a separate subpath so the overlapping edge is not joined to the
        // previous one.
        overlappedEdgePath.moveTo(tempPoints[0], tempPoints[1]);
        edgeTreatment.applyToPath(edgeTransforms[index], overlappedEdgePath);
      } else {
        edgeTreatment.applyToPath(edgeTransforms[index], path);
      }
      if (shadowCallback != null) {
        Matrix transform = edgeTransforms[index];
        ((ShadowRenderer) shadowCallback.owner).incompatibleShadowOps.set(index + 4, false);
        ShadowOperation[] edgeOperations =
            ((ShadowRenderer) shadowCallback.owner).edgeShadowOperations;
        edgeTreatment.addConnectingShadow(edgeTreatment.endShadowAngle);
        Matrix shadowTransform = new Matrix(transform);
        ArrayList operations = new ArrayList<>(edgeTreatment.shadowOperations);
        edgeOperations[index] = new PathShadowOperation(operations, shadowTransform);
      }
    }

    // Both paths are closed first, and the overlapped edges are merged by union only when at least
    // one was collected.
    path.close();
    overlappedEdgePath.close();

    if (!overlappedEdgePath.isEmpty()) {
      path.op(overlappedEdgePath, Path.Op.UNION);
    }
  }

  /** Intersects {@code edgePath} with the corner at {@code index} and reports any overlap. */
  public final boolean intersectsEdge(Path edgePath, int index) {
    // Draws the placed corner into scratchPath, then replaces edgePath with its intersection with
    // that corner, so the caller's path is changed; the result is true when that intersection has
    // non-empty bounds.
    scratchPath.reset();
    cornerTreatments[index].applyToPath(
        cornerTransforms[index], scratchPath);
    RectF bounds = new RectF();
    edgePath.computeBounds(bounds, true);
    scratchPath.computeBounds(bounds, true);
    edgePath.op(scratchPath, Path.Op.INTERSECT);
    edgePath.computeBounds(bounds, true);
    return !bounds.isEmpty() || (bounds.width() > 1 && bounds.height() > 1);
  }
}
