// Replacement for SmartCropper: holds the image detector (a) and crops a bitmap to the quadrilateral of its crop points (a(bitmap, points)).
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import me.pqpo.smartcropperlib.view.CropImageView;

public class SmartCropper {
    public static ImageDetector a;

    /**
     * Maps the quadrilateral of the four points (left-top, right-top, right-bottom, left-bottom) onto an upright
     * rectangle as wide and high as its longer sides; null if the points span no area.
     */
    public static Bitmap a(Bitmap bitmap, Point[] points) {
        if (bitmap == null || !CropImageView.e(points)) return null;
        int width = (int) Math.max(length(points[0], points[1]), length(points[3], points[2]));
        int height = (int) Math.max(length(points[0], points[3]), length(points[1], points[2]));
        if (width == 0 || height == 0) return null;
        float[] quad = new float[8];
        for (int i = 0; i < 4; i++) {
            quad[2 * i] = points[i].x;
            quad[2 * i + 1] = points[i].y;
        }
        Matrix matrix = new Matrix();
        if (!matrix.setPolyToPoly(quad, 0, new float[]{0, 0, width, 0, width, height, 0, height}, 0, 4)) return null;
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return cropped;
    }

    private static double length(Point from, Point to) {
        return Math.hypot(to.x - from.x, to.y - from.y);
    }
}
