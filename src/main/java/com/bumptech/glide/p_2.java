package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.concurrent.Executor;

import d5.a_2;

/** Glide RequestBuilder under its shrunk names, over the builder its r_2 makes for the class. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class p_2 extends a_2 {
    public p_2(b_2 glide, r_2 rm, Class clz, Context context) {
        super(rm.manager.as(clz));
        if (rm.d0 != null) {
            value = value.apply(rm.d0.value);
        }
    }

    private RequestBuilder builder() {
        return (RequestBuilder) value;
    }

    public p_2 A(RequestListener listener) {
        return (p_2) next(builder().addListener(listener));
    }

    public p_2 A(d5.h_2 listener) {
        return A((RequestListener) listener);
    }

    public p_2 B_2(a_2 options) {
        return (p_2) next(builder().apply(options.value));
    }

    public p_2 D_2() {
        return (p_2) d_3();
    }

    public ViewTarget E(ImageView view) {
        return builder().into(view);
    }

    /** options is this builder itself at every call site, as in Glide's own into(target, listener, executor). */
    public Target F(Target target, RequestListener listener, a_2 options, Executor executor) {
        return ((RequestBuilder) options.value).into(target, listener, executor);
    }

    public p_2 G(Bitmap bitmap) {
        return (p_2) next(builder().load(bitmap));
    }

    public p_2 H(Integer resourceId) {
        return (p_2) next(builder().load(resourceId));
    }

    public p_2 I(String path) {
        return (p_2) next(builder().load(path));
    }

    public p_2 J(n4.a_2 url) {
        return K(url);
    }

    public p_2 K(Object model) {
        return (p_2) next(builder().load(model));
    }
}
