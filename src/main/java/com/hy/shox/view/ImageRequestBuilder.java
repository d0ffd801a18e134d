/*
 * Glide RequestBuilder subclass whose overrides only call the superclass and cast the result back,
 * so chained calls such as load, apply, listener and transition keep the ImageRequestBuilder type.
 * Each cast holds only while the superclass returns this builder or a copy of it, and the class
 * adds no state of its own.
 */
package com.hy.shox.view;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private; instances are made by ImageRequestManager.as.
     */
    ImageRequestBuilder(Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(RequestOptions options) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // The superclass clone keeps the runtime class of this object, which is what lets the copy
        // be cast back to ImageRequestBuilder.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String value) {
        return (ImageRequestBuilder<TranscodeType>) super.load(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> value) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(value);
    }
}
