package com.hy.shox.view;

import android.content.Context;
import android.os.Build;

/**
 * Picks a detector class by the platform SDK level.
 */
public final class GestureDetectorFactory
{
    public static TouchDetector create(Context context, GestureListener listener)
    {
        TouchDetector detector;

        int sdkVersion = Build.VERSION.SDK_INT;
        // Below 5 single-touch only, from 5 to 7 multi-touch, 8 and above Api8GestureDetector.
        if (sdkVersion < 5)
        {
            detector = new TouchGestureDetector(context);
        }
        else if (sdkVersion < 8)
        {
            detector = new MultiTouchGestureDetector(context);
        }
        else
        {
            detector = new Api8GestureDetector(context);
        }

        // The listener is set before returning, so callers get a detector ready for events.
        detector.setListener(listener);
        return detector;
    }
}
