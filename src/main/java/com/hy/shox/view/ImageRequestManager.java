package com.hy.shox.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import b.a.a.l;
import b.a.a.q.m;

/**
 * Narrows the builder types returned by this manager to ImageRequestBuilder.
 */
public final class ImageRequestManager extends l {

    public ImageRequestManager(@NonNull b.a.a.e_2 glide,
            @NonNull b.a.a.q.h lifecycle,
            @NonNull m treeNode) {
        super(glide, lifecycle, treeNode);
    }

    /**
     * These casts succeed only when the superclass result is an ImageRequestBuilder, such as one
     * made by l below.
     */
    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> m() {
        return (ImageRequestBuilder<Bitmap>) super.m();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> n() {
        return (ImageRequestBuilder<Drawable>) super.n();
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> q(Object o) {
        return (ImageRequestBuilder<Drawable>) super.q(o);
    }

    /**
     * Options passed in are converted to ImageRequestOptions, so options stored through here
     * always have that class.
     */
    @Override
    protected void v(@NonNull b.a.a.t.d_2 requestOptions) {
        if (requestOptions instanceof ImageRequestOptions) {
            super.v(requestOptions);
        } else {
            // A new ImageRequestOptions is made and merged with the given options through a.
            super.v(new ImageRequestOptions().a(requestOptions));
        }
    }

    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> l(@NonNull Class<ResourceType> resourceClass) {
        // Builders are always created here with this manager and the field d.
        return new ImageRequestBuilder<>(this.d, this, resourceClass);
    }
}
