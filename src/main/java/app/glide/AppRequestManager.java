package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * <p>This class is a final class which extends the Glide request manager class RequestManager.
 * It hands out {@link AppRequestBuilder} objects and keeps its request options
 * as {@link AppRequestOptions}.</p>
 */
public final class AppRequestManager extends RequestManager {


    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);

    }

    /**
     * Every builder this manager hands out is an AppRequestBuilder, built from the fields glide and
     * context with this manager passed in.
     */
    @Override
    public final <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> clz) {
        return new AppRequestBuilder<>(glide, this, clz, context);
    }

    @Override
    public final RequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder<Drawable> load(Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public final RequestBuilder<Drawable> load(Integer drawableResourceId) {
        return (AppRequestBuilder) super.load(drawableResourceId);
    }

    @Override
    public final RequestBuilder<Drawable> load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    public final void setRequestOptions(RequestOptions requestOptions) {
        // Options of any other type are copied into a fresh AppRequestOptions, so the manager only
        // ever keeps this type.
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().apply(requestOptions);
        }
        // The base keeps an auto-cloning clone of the given options, while holding this manager's
        // monitor.
        super.setRequestOptions(requestOptions);
    }

}
