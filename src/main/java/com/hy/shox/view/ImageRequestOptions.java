/*
 * RequestOptions subclass that narrows the return type of Glide's chained option setters, so calls
 * can be chained without losing the ImageRequestOptions type. Every override delegates to the
 * superclass and casts its result. The cast holds as long as the superclass returns this object or
 * a clone of it, because a clone keeps the runtime class. ImageRequestManager wraps plain options
 * into this type through apply.
 */
package com.hy.shox.view;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions {

    @Override
    public ImageRequestOptions apply(RequestOptions options) {
        // apply merges the fields set on the other options into this object rather than replacing
        // it.
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    public ImageRequestOptions autoClone() {
        // autoClone locks the options, after which setters return modified copies instead of
        // changing this object, so a setter's result may not be the same instance.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public ImageRequestOptions clone() {
        // The superclass clone keeps this runtime class, which makes the cast valid.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions decode(Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (ImageRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    public ImageRequestOptions downsample(DownsampleStrategy value) {
        return (ImageRequestOptions) super.downsample(value);
    }

    @Override
    public ImageRequestOptions format(DecodeFormat value) {
        return (ImageRequestOptions) super.format(value);
    }

    @Override
    public ImageRequestOptions lock() {
        // Once locked, setters on this object throw unless autoClone was enabled first.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    public ImageRequestOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    public <T> ImageRequestOptions optionalTransform(Class<T> resourceClass, Transformation<T> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public ImageRequestOptions override(int width, int height) {
        // Fixes the target size in pixels, such as 200 by 100, in place of the view's measured
        // size.
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public ImageRequestOptions priority(Priority value) {
        return (ImageRequestOptions) super.priority(value);
    }

    @Override
    public <T> ImageRequestOptions set(Option<T> option, T value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public ImageRequestOptions signature(Key value) {
        return (ImageRequestOptions) super.signature(value);
    }

    @Override
    public ImageRequestOptions sizeMultiplier(float value) {
        // Scales the target size; for example, 0.5 turns a 400 by 300 target into 200 by 150.
        return (ImageRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean flag) {
        return (ImageRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }
}
