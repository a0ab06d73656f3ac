package d5;

import com.bumptech.glide.request.RequestListener;

/** Glide RequestListener under its shrunk name. */
public interface h_2 extends RequestListener<Object> {
}
