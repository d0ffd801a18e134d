package com.hy.shox.view;

import android.content.Context;

/**
 * Module whose only setting is applied in b.
 */
public class GlideConfigModule extends b.a.a.r.a_2 {

    @Override
    public void b(Context context, b.a.a.f_2 builder) {
        // Applies PREFER_ARGB_8888 to the builder passed in.
        builder.b(b.a.a.p.b_2.PREFER_ARGB_8888);
    }

}
