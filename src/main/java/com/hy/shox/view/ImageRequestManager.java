package com.hy.shox.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Narrows the builder types returned by this manager to ImageRequestBuilder.
 */
public final class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode) {
        super(glide, lifecycle, treeNode);
    }

    /**
     * These casts succeed only when the superclass result is an ImageRequestBuilder, such as one
     * made by as below.
     */
    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(Object o) {
        return (ImageRequestBuilder<Drawable>) super.load(o);
    }

    /**
     * Options passed in are converted to ImageRequestOptions, so options stored through here
     * always have that class.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // A new ImageRequestOptions is made and merged with the given options through apply.
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builders are always created here with this manager and the field glide.
        return new ImageRequestBuilder<>(this.glide, this, resourceClass);
    }
}
