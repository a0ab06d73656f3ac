// Replacement for SmartCropper's crop view: an ImageView holding the bitmap to crop and its 4 crop points (r0), the whole image by default, drawn over the image and moved by dragging.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public Point[] r0;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dragged = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E88E5);
        paint.setStrokeWidth(4);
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

    /** The crop points on the view: x0, y0, ... x3, y3. */
    private float[] viewPoints() {
        float[] xy = new float[8];
        for (int i = 0; i < 4; i++) {
            xy[2 * i] = r0[i].x;
            xy[2 * i + 1] = r0[i].y;
        }
        getImageMatrix().mapPoints(xy);
        for (int i = 0; i < 8; i += 2) {
            xy[i] += getPaddingLeft();
            xy[i + 1] += getPaddingTop();
        }
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (r0 == null) return;
        float[] xy = viewPoints();
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(xy[i], xy[i + 1], xy[(i + 2) % 8], xy[(i + 3) % 8], paint);
            canvas.drawCircle(xy[i], xy[i + 1], 16, paint);
        }
    }

    /** A touch near a point picks it up; moving drags it, kept inside the bitmap. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (r0 == null) return false;
        float[] xy = viewPoints();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragged = -1;
            for (int i = 0; i < 4; i++) {
                if (Math.hypot(event.getX() - xy[2 * i], event.getY() - xy[2 * i + 1]) < 48) dragged = i;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged >= 0) {
            Matrix toBitmap = new Matrix();
            getImageMatrix().invert(toBitmap);
            float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
            toBitmap.mapPoints(point);
            r0[dragged].set(Math.round(Math.max(0, Math.min(bitmap.getWidth(), point[0]))),
                    Math.round(Math.max(0, Math.min(bitmap.getHeight(), point[1]))));
            invalidate();
        } else if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            dragged = -1;
        }
        return dragged >= 0;
    }
}
