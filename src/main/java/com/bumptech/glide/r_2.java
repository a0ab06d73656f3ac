package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.g_2;
import com.bumptech.glide.manager.o_2;

import d5.a_2;
import d5.i_2;

/**
 * Glide RequestManager under its shrunk names. q is the app's Glide (only carried), x the context,
 * d0 options set through s that every builder made here applies last.
 */
public class r_2 {
    private static final a_2 DECODE_BITMAP = new i_2().e(Bitmap.class).j();

    public final RequestManager manager;
    public final b_2 q;
    public final Context x;
    public i_2 d0;

    public r_2(b_2 glide, RequestManager manager) {
        this.q = glide;
        this.manager = manager;
        this.x = manager.context;
    }

    public r_2(b_2 glide, g_2 lifecycle, o_2 treeNode, Context context) {
        this(glide, new RequestManager(Glide.get(context), lifecycle, treeNode, context));
    }

    public p_2 b(Class clz) {
        return new p_2(q, this, clz, x);
    }

    public p_2 h() {
        return b(Bitmap.class).B_2(DECODE_BITMAP);
    }

    public p_2 j() {
        return b(Drawable.class);
    }

    public p_2 o(Bitmap bitmap) {
        return j().G(bitmap);
    }

    public p_2 p(Integer resourceId) {
        return j().H(resourceId);
    }

    public p_2 q(String path) {
        return j().I(path);
    }

    public void s(i_2 requestOptions) {
        synchronized (this) {
            d0 = (i_2) ((i_2) requestOptions.d_3()).b();
        }
    }
}
