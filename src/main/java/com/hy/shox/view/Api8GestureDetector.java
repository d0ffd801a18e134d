/*
 * Feeds every touch event first to a ScaleGestureDetector, whose scale callbacks go to the
 * inherited listener with the scale factor and focus point. The event then goes to the parent
 * detector for its own handling.
 */
package com.hy.shox.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Adds pinch scaling through ScaleGestureDetector to the multi-touch detector.
 */
@TargetApi(Build.VERSION_CODES.FROYO)
public class Api8GestureDetector extends MultiTouchGestureDetector
{
    private final ScaleGestureDetector scaleDetector;

    public Api8GestureDetector(Context context)
    {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean isScaling()
    {
        // True only between a scale gesture's begin and end.
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        scaleDetector.onTouchEvent(ev);
        // The parent's result is returned; the scale detector's result is ignored.
        return super.onTouchEvent(ev);
    }
}
