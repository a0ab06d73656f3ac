package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.p_2;
import com.bumptech.glide.r_2;

import d5.a_2;

import q4.q_2;

import x4.h_2;
import x4.m_2;

/**
 * <p>This is a wrapper around p_2 class, which is
 * used to build requests; its overrides hand back this type.</p>
 */
public final class AppRequestBuilder extends p_2 {
    /**
     * All four arguments go straight to the base builder unchanged.
     */
    public AppRequestBuilder(b_2 glide, r_2 rm, Class clz,
                      Context context) {
        super(glide, rm, clz, context);
    }

    @Override
    public final p_2 I(String str) {
        return (AppRequestBuilder) K(str);
    }

    @Override
    public final p_2 J(n4.a_2 url) {
        return (AppRequestBuilder) K(url);
    }

    /**
     * Goes through w with true instead of super.y, then casts the result to this builder type.
     */
    @Override
    public final a_2 y(h_2 transformation) {
        return (AppRequestBuilder) w(transformation, true);
    }

    @Override
    public final p_2 A(d5.h_2 universalQueryOptions) {
        return (AppRequestBuilder) super.A(universalQueryOptions);
    }

    @Override
    public final p_2 B_2(a_2 requestOptions) {
        return (AppRequestBuilder) super.B_2(requestOptions);
    }

    @Override
    public final p_2 D_2() {
        return (AppRequestBuilder) super.D_2();
    }

    @Override
    public final p_2 G(Bitmap bitmap) {
        return (AppRequestBuilder) super.G(bitmap);
    }

    @Override
    public final p_2 H(Integer num) {
        return (AppRequestBuilder) super.H(num);
    }

    /**
     * a is served by super.B_2 rather than super.a, so applying options here behaves exactly like
     * B_2.
     */
    @Override
    public final a_2 a(a_2 options) {
        return (AppRequestBuilder) super.B_2(options);
    }

    @Override
    public final a_2 c() {
        return (AppRequestBuilder) super.c();
    }

    /**
     * clone and d_3 both go through D_2, so they give the same kind of copy.
     */
    @Override
    public final Object clone() {
        return (AppRequestBuilder) super.D_2();
    }

    @Override
    public final a_2 d_3() {
        return (AppRequestBuilder) super.D_2();
    }

    @Override
    public final a_2 e(Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    @Override
    public final a_2 f(q_2 cacheStrategy) {
        return (AppRequestBuilder) super.f(cacheStrategy);
    }

    @Override
    public final a_2 g(m_2 strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    public final a_2 h() {
        return (AppRequestBuilder) super.h();
    }

    /**
     * Sets n0 and returns this builder itself, without calling the base method.
     */
    @Override
    public final a_2 j() {
        n0 = true;
        return this;
    }

    /**
     * Like the rest, this casts the base result so callers keep an AppRequestBuilder in chained
     * calls.
     */
    @Override
    public final a_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final a_2 o(int first, int second) {
        return (AppRequestBuilder) super.o(first, second);
    }

    @Override
    public final a_2 p(j_2 priority) {
        return (AppRequestBuilder) super.p(priority);
    }

    @Override
    public final a_2 r(o4.j_2 option, m_2 strategy) {
        return (AppRequestBuilder) super.r(option, strategy);
    }

    @Override
    public final a_2 t(o4.h_2 key) {
        return (AppRequestBuilder) super.t(key);
    }

    @Override
    public final a_2 u() {
        return (AppRequestBuilder) super.u();
    }

    @Override
    public final a_2 z() {
        return (AppRequestBuilder) super.z();
    }
}
