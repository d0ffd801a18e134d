/*
 * Extends the single-pointer detector to follow one active pointer through multi-touch events.
 * Before delegating each event to the superclass, onTouchEvent updates the tracked pointer id. The
 * id is set on the first down, cleared on up or cancel, and handed to another pointer when the
 * active one lifts. It is then resolved to the index that getActiveX and getActiveY read.
 */
package com.hy.shox.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiTouchGestureDetector extends TouchGestureDetector
{
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public MultiTouchGestureDetector(Context context)
    {
        super(context);
    }

    @Override
    float getActiveX(MotionEvent ev)
    {
        try
        {
            return ev.getX(activePointerIndex);
        }
        catch (Exception e)
        {
            // Falls back to the primary pointer's coordinate whenever reading by the stored index
            // throws for this event.
            return ev.getX();
        }
    }

    @Override
    float getActiveY(MotionEvent ev)
    {
        try
        {
            return ev.getY(activePointerIndex);
        }
        catch (Exception e)
        {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
            {
                // Remember the first pointer
                activePointerId = ev.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            {
                activePointerId = -1;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
            {
                final int pointerIndex = MotionEventUtils.getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId)
                {
                    // This was our active pointer going up. Choose a
                    // new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = (pointerIndex == 0 ? 1 : 0);
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // Resolves the id to its index in this event; when there is no active pointer, id 0 is
        // looked up instead.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return super.onTouchEvent(ev);
    }
}
