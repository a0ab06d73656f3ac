// Replacement for SmartCropper: holds the image detector (a) and crops a bitmap to its crop points (a(bitmap, points)).
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.appcompat.widget.a0_2;

import me.pqpo.smartcropperlib.view.CropImageView;

public class SmartCropper {
    public static a0_2 a;

    /** Crops to the bounding box of the four points (left-top, right-top, right-bottom, left-bottom), kept inside the bitmap. */
    public static Bitmap a(Bitmap bitmap, Point[] points) {
        if (bitmap == null || !CropImageView.e(points)) return null;
        Rect box = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
        for (Point point : points) box.union(point.x, point.y);
        if (!box.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || box.isEmpty()) return null;
        return Bitmap.createBitmap(bitmap, box.left, box.top, box.width(), box.height());
    }
}
