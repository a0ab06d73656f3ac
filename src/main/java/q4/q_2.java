package q4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide DiskCacheStrategy under its shrunk name. */
public abstract class q_2 extends DiskCacheStrategy {
}
