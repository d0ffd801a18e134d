/*
 * Turns single-pointer touch events into drag and fling callbacks. A down event starts a
 * VelocityTracker and records the start point. Move events become drags only after the finger has
 * moved at least the touch slop from that point; from then on, each move reports its delta and
 * advances lastX and lastY. An up event after dragging reports a fling when either velocity
 * component reaches the system minimum. Subclasses override getActiveX and getActiveY to choose
 * which pointer is read, and the listener must be set before any drag or fling is reported.
 */
package com.hy.shox.view;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureDetector implements TouchDetector
{
    private boolean dragging;

    /**
     * Position of the last reported drag point. These are package-visible so
     * MultiTouchGestureDetector can reset them when the active pointer changes.
     */
    float lastX;
    float lastY;

    /**
     * Both thresholds come from ViewConfiguration and are already scaled to the screen density.
     */
    final float touchSlop;
    final float minFlingVelocity;
    private VelocityTracker velocityTracker;
    protected GestureListener listener;

    @Override
    public void setListener(GestureListener listener)
    {
        this.listener = listener;
    }

    public TouchGestureDetector(Context context)
    {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    float getActiveX(MotionEvent ev)
    {
        return ev.getX();
    }

    float getActiveY(MotionEvent ev)
    {
        return ev.getY();
    }

    public boolean onTouchEvent(MotionEvent ev)
    {
        // getAction is compared without masking, so secondary pointer downs and ups carry an index
        // and match no case here.
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker)
                {
                    velocityTracker.addMovement(ev);
                }
                else
                {
                    Log.i("TouchGestureDetector", "Velocity tracker is null");
                }

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX;
                final float dy = y - lastY;

                if (!dragging)
                {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging)
                {
                    // The first drag delta is measured from the down point, so the movement made
                    // before dragging began is not lost.
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker)
                    {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            {
                if (dragging)
                {
                    if (null != velocityTracker)
                    {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // If the velocity is at least minVelocity, call
                        // listener
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)
                        {
                            // Velocities are negated before reporting, so a finger moving right at
                            // 1200 px/s reports -1200; the start point passed is the lift
                            // position.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker)
                {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            {
                // Recycle Velocity Tracker
                if (null != velocityTracker)
                {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        // Every event is reported as consumed, whatever its action.
        return true;
    }

    @Override
    public boolean isScaling()
    {
        // This detector never scales, so callers of this class always get false.
        return false;
    }
}
