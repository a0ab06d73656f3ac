package d5;

import com.bumptech.glide.request.RequestOptions;

/** Glide RequestOptions under its shrunk name. */
public class i_2 extends a_2 {
    public i_2() {
        super(new RequestOptions());
    }
}
