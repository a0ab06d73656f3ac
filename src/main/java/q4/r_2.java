package q4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide disk cache strategy for local invoice images: a = none. */
public final class r_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.NONE;
}
