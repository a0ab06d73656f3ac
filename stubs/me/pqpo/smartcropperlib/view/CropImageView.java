// Replacement for SmartCropper's crop view: an ImageView holding the bitmap to crop and its 4 crop points (r0), the whole image by default.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public Point[] r0;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the points can be cropped to: four points spanning an area. */
    public static boolean e(Point[] points) {
        if (points == null || points.length != 4) return false;
        for (Point point : points) {
            if (point == null) return false;
        }
        Rect box = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
        for (Point point : points) box.union(point.x, point.y);
        return !box.isEmpty();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        r0 = bitmap == null ? null : new Point[]{new Point(0, 0), new Point(bitmap.getWidth(), 0),
                new Point(bitmap.getWidth(), bitmap.getHeight()), new Point(0, bitmap.getHeight())};
    }
}
