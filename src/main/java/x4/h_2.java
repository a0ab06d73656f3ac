package x4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** Glide bitmap Transformation under its shrunk name. */
public interface h_2 extends Transformation<Bitmap> {
}
