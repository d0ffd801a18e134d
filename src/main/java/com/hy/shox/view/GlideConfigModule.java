/*
 * App-level Glide configuration that asks decoders to prefer the ARGB_8888 bitmap format, which
 * uses four bytes per pixel with alpha.
 */
package com.hy.shox.view;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Module whose only setting is applied in applyOptions.
 */
public class GlideConfigModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

}
