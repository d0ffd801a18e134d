/*
 * A static helper for pointer actions.
 */
package com.hy.shox.view;

import android.view.MotionEvent;

public final class MotionEventUtils
{
    /**
     * The pointer index held in the action's index bits.
     */
    public static int getPointerIndex(int action)
    {
        // For example, ACTION_POINTER_DOWN of the second pointer (0x0105) gives 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
