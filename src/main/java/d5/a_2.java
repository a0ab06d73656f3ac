package d5;

import com.bumptech.glide.j_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import q4.q_2;
import x4.h_2;
import x4.m_2;

/**
 * Glide BaseRequestOptions under its shrunk names: each call goes to the wrapped options (or
 * request builder), and a copy Glide hands back (auto-clone) comes back as a copy of this wrapper.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class a_2 implements Cloneable {
    public BaseRequestOptions value;
    /** Set once locked (j). */
    public boolean n0;

    protected a_2(BaseRequestOptions value) {
        this.value = value;
    }

    protected final a_2 next(BaseRequestOptions result) {
        if (result == value) {
            return this;
        }
        a_2 copy = d_3();
        copy.value = result;
        return copy;
    }

    public a_2 a(a_2 options) {
        return next(value.apply(options.value));
    }

    public a_2 b() {
        return next(value.autoClone());
    }

    public a_2 c() {
        return next(value.centerCrop());
    }

    public a_2 d_3() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.value = value.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Object clone() {
        return d_3();
    }

    public a_2 e(Class resourceClass) {
        return next(value.decode(resourceClass));
    }

    public a_2 f(DiskCacheStrategy strategy) {
        return next(value.diskCacheStrategy(strategy));
    }

    public a_2 f(q_2 strategy) {
        return f((DiskCacheStrategy) strategy);
    }

    public a_2 g(m_2 strategy) {
        return next(value.downsample(strategy));
    }

    public a_2 h() {
        return next(value.fitCenter());
    }

    public a_2 j() {
        n0 = true;
        return next(value.lock());
    }

    public a_2 k() {
        return next(value.optionalCenterCrop());
    }

    public a_2 l() {
        return next(value.optionalCenterInside());
    }

    public a_2 m() {
        return next(value.optionalFitCenter());
    }

    public a_2 o(int width, int height) {
        return next(value.override(width, height));
    }

    public a_2 p(j_2 priority) {
        return next(value.priority(priority.priority));
    }

    public a_2 r(o4.j_2 option, m_2 strategy) {
        return next(value.set(option.option, strategy));
    }

    public a_2 t(o4.h_2 key) {
        return next(value.signature(key));
    }

    public a_2 u() {
        return next(value.skipMemoryCache(true));
    }

    public a_2 w(h_2 transformation, boolean required) {
        return next(required ? value.transform(transformation) : value.optionalTransform(transformation));
    }

    public a_2 y(h_2 transformation) {
        return w(transformation, true);
    }

    public a_2 z() {
        return next(value.useAnimationPool(true));
    }
}
