/*
 * Common contract for gesture detectors that take raw MotionEvents and report to a
 * GestureListener.
 */
package com.hy.shox.view;

import android.view.MotionEvent;

public interface TouchDetector
{
    public void setListener(GestureListener listener);
    public boolean onTouchEvent(MotionEvent ev);
    public boolean isScaling();
}
