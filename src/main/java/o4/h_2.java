package o4;

import com.bumptech.glide.load.Key;

/** Glide Key under its shrunk name. */
public interface h_2 extends Key {
}
