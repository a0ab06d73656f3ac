package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.b_2;
import com.bumptech.glide.manager.g_2;
import com.bumptech.glide.manager.o_2;
import com.bumptech.glide.p_2;
import com.bumptech.glide.r_2;

import d5.i_2;

/**
 * <p>This class is a final class which extends the Glide request manager class r_2.
 * It hands out {@link AppRequestBuilder} objects and keeps its request options
 * as {@link AppRequestOptions}.</p>
 */
public final class AppRequestManager extends r_2 {


    public AppRequestManager(b_2 glide, g_2 lifecycle, o_2 requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);

    }

    /**
     * Every builder this manager hands out is an AppRequestBuilder, built from the fields q and x
     * with this manager passed in.
     */
    @Override
    public final p_2 b(Class clz) {
        return new AppRequestBuilder(q, this, clz, x);
    }

    @Override
    public final p_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final p_2 h() {
        return (AppRequestBuilder) super.h();
    }

    @Override
    public final p_2 o(Bitmap bitmap) {
        return (AppRequestBuilder) super.o(bitmap);
    }

    @Override
    public final p_2 p(Integer drawableResourceId) {
        return (AppRequestBuilder) super.p(drawableResourceId);
    }

    @Override
    public final p_2 q(String str) {
        return (AppRequestBuilder) super.q(str);
    }

    @Override
    public final void s(i_2 requestOptions) {
        // Options of any other type are copied into a fresh AppRequestOptions, so d0 only ever
        // receives this type.
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().a(requestOptions);
        }
        // keep a clone of the given options, passed through b()
        synchronized (this) {
            // The write to d0 is made while holding this manager's monitor.
            d0 = (i_2) ((i_2) requestOptions.d_3()).b();
        }
    }

}
