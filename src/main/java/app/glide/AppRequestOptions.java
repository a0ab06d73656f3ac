package app.glide;

import com.bumptech.glide.j_2;

import d5.a_2;
import d5.i_2;

import q4.q_2;

import x4.h_2;
import x4.m_2;

/**
 * <p>This is a wrapper around {@link i_2} class,
 * which is used to provide custom request options for Glide.</p>
 * <p>Its overrides hand back this type instead of the base options type.</p>
 */
public final class AppRequestOptions extends i_2 {
    /**
     * Goes through w with true instead of super.y. The cast means a base result of any other type
     * fails here with ClassCastException.
     */
    @Override
    public final a_2 y(h_2 transformation) {
        return (AppRequestOptions) w(transformation, true);
    }

    /**
     * Each override casts the base result to this type, so chained calls keep returning
     * AppRequestOptions.
     */
    @Override
    public final AppRequestOptions a(a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final a_2 b() {
        return (AppRequestOptions) super.b();
    }

    /**
     * clone is served by super.d_3, so clone and d_3 give the same kind of copy.
     */
    @Override
    public final Object clone() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public final a_2 d_3() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public final a_2 e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public final a_2 f(q_2 cacheStrategy) {
        return (AppRequestOptions) super.f(cacheStrategy);
    }

    @Override
    public final a_2 g(m_2 strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public final a_2 h() {
        return (AppRequestOptions) super.h();
    }

    /**
     * Sets n0 and returns this object itself, without calling the base method.
     */
    @Override
    public final a_2 j() {
        n0 = true;
        return this;
    }

    @Override
    public final a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final a_2 o(int first, int second) {
        return (AppRequestOptions) super.o(first, second);
    }

    @Override
    public final a_2 p(j_2 priority) {
        return (AppRequestOptions) super.p(priority);
    }

    @Override
    public final a_2 r(o4.j_2 option, m_2 strategy) {
        return (AppRequestOptions) super.r(option, strategy);
    }

    @Override
    public final a_2 t(o4.h_2 key) {
        return (AppRequestOptions) super.t(key);
    }

    @Override
    public final a_2 u() {
        return (AppRequestOptions) super.u();
    }

    @Override
    public final a_2 z() {
        return (AppRequestOptions) super.z();
    }
}
