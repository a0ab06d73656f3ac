package o4;

import com.bumptech.glide.load.Option;

/** A Glide Option. */
public final class j_2 {
    public final Option<Object> option;

    public j_2(Option<Object> option) {
        this.option = option;
    }
}
