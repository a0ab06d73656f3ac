/*
 * Subclasses Glide's RequestBuilder so that each overridden builder step calls the base method and
 * casts its result back to AppRequestBuilder, while the declared return type stays RequestBuilder.
 * The casts hold only while the base returns an AppRequestBuilder; any other result throws
 * ClassCastException at that step. Callers chain these steps in any order, as with the base
 * builder.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.net.URL;

/**
 * <p>This is a wrapper around RequestBuilder class, which is
 * used to build requests; its overrides hand back this type.</p>
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * All four arguments go to the base unchanged; AppRequestManager.as builds each instance with
     * the manager's glide and context and passes itself as rm.
     */
    public AppRequestBuilder(Glide glide, RequestManager rm, Class<TranscodeType> clz,
                      Context context) {
        super(glide, rm, clz, context);
    }

    /**
     * Each load overload records its model through the base and returns the cast result; the
     * String, URL, Bitmap and Integer overloads differ only in the model type.
     */
    @Override
    public final RequestBuilder<TranscodeType> load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    public final RequestBuilder<TranscodeType> load(URL url) {
        return (AppRequestBuilder) super.load(url);
    }

    /**
     * Casts the result to this builder type.
     */
    @Override
    public final RequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }

    /**
     * The listener is handed to the base as given, and the cast result keeps chaining on this
     * type.
     */
    @Override
    public final RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    public final RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public final RequestBuilder<TranscodeType> load(Integer num) {
        return (AppRequestBuilder) super.load(num);
    }

    /**
     * Options of any BaseRequestOptions type, AppRequestOptions included, are merged by the base;
     * only the returned builder is cast, not the options.
     */
    @Override
    public final RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    /**
     * clone is cast too, so a copied builder stays an AppRequestBuilder whenever the base copy
     * keeps the runtime class, as Object.clone does.
     */
    @Override
    public final RequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final RequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public final RequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final RequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    @Override
    public final RequestBuilder<TranscodeType> lock() {
        return (AppRequestBuilder) super.lock();
    }

    @Override
    public final RequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final RequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final RequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    /**
     * width and height reach the base with no range check here.
     */
    @Override
    public final RequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final RequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    /**
     * Y ties value to the option's type at compile time; the pair goes to the base unchanged.
     */
    @Override
    public final <Y> RequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final RequestBuilder<TranscodeType> signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public final RequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (AppRequestBuilder) super.skipMemoryCache(skip);
    }

    /**
     * useAnimationPool, like skipMemoryCache above, passes its boolean through unchanged and casts
     * the result.
     */
    @Override
    public final RequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder) super.useAnimationPool(flag);
    }
}
