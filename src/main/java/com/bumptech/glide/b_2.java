package com.bumptech.glide;

import android.content.Context;
import android.view.View;

/** The app's Glide: d(view) and b(context).Y.f(context) hand out request managers (Glide.with). */
public final class b_2 {
    private static final b_2 GLIDE = new b_2();

    /** The request manager retriever. */
    public final b_2 Y = this;

    public static b_2 b(Context context) {
        return GLIDE;
    }

    public static r_2 d(View view) {
        return new r_2(GLIDE, Glide.with(view));
    }

    public r_2 f(Context context) {
        return new r_2(this, Glide.with(context));
    }
}
