package com.hy.shox.view;

import android.graphics.Bitmap;

import b.a.a.p.m;

/**
 * Every override only casts the superclass result, so chained calls keep returning
 * ImageRequestOptions. The casts hold only while the superclass returns this same object or a copy
 * of this class. A new method added to the superclass returns the superclass type until it is
 * overridden here the same way.
 */
public final class ImageRequestOptions extends b.a.a.t.d_2 {

    @Override
    public ImageRequestOptions a(b.a.a.t.d_2 options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public ImageRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public ImageRequestOptions c() {
        return (ImageRequestOptions) super.c();
    }

    /**
     * Copies are cast back, so they must be created as this class.
     */
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions e(Class<?> resourceClass) {
        return (ImageRequestOptions) super.e(resourceClass);
    }

    @Override
    public ImageRequestOptions g(b.a.a.p.o.h value) {
        return (ImageRequestOptions) super.g(value);
    }

    @Override
    public ImageRequestOptions i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    public ImageRequestOptions j(b.a.a.p.q.c.k value) {
        return (ImageRequestOptions) super.j(value);
    }

    @Override
    public ImageRequestOptions k(b.a.a.p.b_2 value) {
        return (ImageRequestOptions) super.k(value);
    }

    @Override
    public ImageRequestOptions M() {
        return (ImageRequestOptions) super.M();
    }

    @Override
    public ImageRequestOptions N() {
        return (ImageRequestOptions) super.N();
    }

    @Override
    public ImageRequestOptions O() {
        return (ImageRequestOptions) super.O();
    }

    @Override
    public ImageRequestOptions P() {
        return (ImageRequestOptions) super.P();
    }

    @Override
    public ImageRequestOptions Q(m<Bitmap> transformation) {
        return (ImageRequestOptions) super.Q(transformation);
    }

    @Override
    public <T> ImageRequestOptions S(Class<T> resourceClass, m<T> transformation) {
        return (ImageRequestOptions) super.S(resourceClass, transformation);
    }

    @Override
    public ImageRequestOptions T(int width, int height) {
        return (ImageRequestOptions) super.T(width, height);
    }

    @Override
    public ImageRequestOptions U(b.a.a.i value) {
        return (ImageRequestOptions) super.U(value);
    }

    @Override
    public <T> ImageRequestOptions W(b.a.a.p.i<T> option, T value) {
        return (ImageRequestOptions) super.W(option, value);
    }

    @Override
    public ImageRequestOptions X(b.a.a.p.h value) {
        return (ImageRequestOptions) super.X(value);
    }

    @Override
    public ImageRequestOptions Z(float value) {
        return (ImageRequestOptions) super.Z(value);
    }

    @Override
    public ImageRequestOptions a0(boolean flag) {
        return (ImageRequestOptions) super.a0(flag);
    }

    @Override
    public ImageRequestOptions b0(m<Bitmap> transformation) {
        return (ImageRequestOptions) super.b0(transformation);
    }
}
