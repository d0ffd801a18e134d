/*
 * Receives the scale, drag and fling gestures that a TouchDetector reports.
 */
package com.hy.shox.view;

public interface GestureListener
{
    public void onScale(float scaleFactor, float focusX, float focusY);
    public void onDrag(float dx, float dy);
    public void onFling(float startX, float startY, float velocityX, float velocityY);
}
