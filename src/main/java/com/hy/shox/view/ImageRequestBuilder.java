package com.hy.shox.view;

import b.a.a.l;
import b.a.a.m;

/**
 * Each override only casts the superclass result, so chaining keeps the ImageRequestBuilder type.
 * The casts rely on the superclass returning this builder or a copy of it.
 */
public final class ImageRequestBuilder<TranscodeType> extends b.a.a.k<TranscodeType> {

    /**
     * Package-private; instances are made by ImageRequestManager.l.
     */
    ImageRequestBuilder(b.a.a.e_2 glide,
            l requestManager,
            Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(b.a.a.t.d_2 options) {
        return (ImageRequestBuilder<TranscodeType>) super.a(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> i(b.a.a.t.c_2<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.i(listener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> j(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.j(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> k(String value) {
        return (ImageRequestBuilder<TranscodeType>) super.k(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> n(m<?, ? super TranscodeType> value) {
        return (ImageRequestBuilder<TranscodeType>) super.n(value);
    }
}
