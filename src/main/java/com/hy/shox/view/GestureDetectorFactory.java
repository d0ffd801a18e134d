/*
 * Chooses a detector by platform level: TouchGestureDetector before Eclair,
 * MultiTouchGestureDetector before Froyo, and Api8GestureDetector otherwise. The listener is
 * attached before the detector is returned.
 */
package com.hy.shox.view;

import android.content.Context;
import android.os.Build;

public final class GestureDetectorFactory
{
    public static TouchDetector create(Context context, GestureListener listener)
    {
        TouchDetector detector;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)
        {
            detector = new TouchGestureDetector(context);
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO)
        {
            detector = new MultiTouchGestureDetector(context);
        }
        else
        {
            detector = new Api8GestureDetector(context);
        }

        detector.setListener(listener);
        return detector;
    }
}
