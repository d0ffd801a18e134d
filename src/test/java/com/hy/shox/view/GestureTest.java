/*
 * Feeds synthetic MotionEvents to the detector from GestureDetectorFactory and checks the
 * callbacks it makes, each logged as a string in calls. The tests cover when one finger starts
 * dragging and flings, how two fingers scale, and which finger drives the drag as pointers come
 * and go.
 */
package com.hy.shox.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {
    /**
     * Holds callbacks in call order. Scale records only whether the factor grows, plus the focus;
     * fling records only its start x and whether velocityX is negative.
     */
    private final List<String> calls = new ArrayList<>();
    private final TouchDetector detector = GestureDetectorFactory.create(RuntimeEnvironment.getApplication(),
            new GestureListener() {
                @Override
                public void onScale(float scaleFactor, float focusX, float focusY) {
                    calls.add("scale " + (scaleFactor > 1) + " " + focusX + " " + focusY);
                }

                @Override
                public void onDrag(float dx, float dy) {
                    calls.add("drag " + dx + " " + dy);
                }

                @Override
                public void onFling(float startX, float startY, float velocityX, float velocityY) {
                    calls.add("fling " + startX + " " + (velocityX < 0));
                }
            });

    /** An event at time t with the given pointer ids at the given x, y pairs. */
    private void touch(int action, long t, int[] ids, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The arguments after coords are meta state, button state, x and y precision, device id,
        // edge flags, source and flags, and the down time is always 0. xy must hold two values per
        // id, in index order.
        detector.onTouchEvent(MotionEvent.obtain(0, t, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static final int[] ONE = {0};
    private static final int[] TWO = {0, 1};

    @Test
    public void dragStartsPastTheSlopAndAFastReleaseFlings() {
        assertTrue(detector instanceof Api8GestureDetector);
        touch(MotionEvent.ACTION_DOWN, 0, ONE, 0, 0);
        // A 3-pixel move stays within the touch slop, so there is no drag yet.
        touch(MotionEvent.ACTION_MOVE, 10, ONE, 3, 0);
        assertTrue(calls.isEmpty());
        touch(MotionEvent.ACTION_MOVE, 20, ONE, 50, 0);
        touch(MotionEvent.ACTION_MOVE, 30, ONE, 100, 0);
        touch(MotionEvent.ACTION_UP, 40, ONE, 150, 0);
        // The first drag is measured from the down point 0, not from x 3, giving 50 and then 50
        // again. The up at 150 adds no drag, only a fling starting at that x.
        assertEquals("[drag 50.0 0.0, drag 50.0 0.0, fling 150.0 true]", calls.toString());
    }

    @Test
    public void pinchScalesWhileInProgress() {
        touch(MotionEvent.ACTION_DOWN, 0, ONE, 100, 300);
        // The shifted bits put the new pointer at index 1.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, TWO, 100, 300, 400, 300);
        touch(MotionEvent.ACTION_MOVE, 20, TWO, 50, 300, 450, 300);
        touch(MotionEvent.ACTION_MOVE, 30, TWO, 0, 300, 500, 300);
        assertTrue(detector.isScaling());
        // The span grows from 300 to 400 to 500, so the factor is above 1, and the focus is the
        // midpoint of 0 and 500 at y 300.
        assertTrue(calls.contains("scale true 250.0 300.0"));
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, TWO, 0, 300, 500, 300);
        assertFalse(detector.isScaling());
    }

    @Test
    public void otherFingerTakesOverWithoutAJumpWhenTheActiveOneLifts() {
        touch(MotionEvent.ACTION_DOWN, 0, ONE, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 10, ONE, 100, 150);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, TWO, 100, 150, 300, 300);
        // With no index bits, index 0 (id 0, the active finger) lifts. Id 1 takes over from its
        // last spot 300,300, so the move to 300,310 gives a drag of 10, not a jump.
        touch(MotionEvent.ACTION_POINTER_UP, 30, TWO, 100, 150, 300, 300);
        touch(MotionEvent.ACTION_MOVE, 40, new int[]{1}, 300, 310);
        assertEquals("drag 0.0 10.0", calls.get(calls.size() - 1));
        // A new finger at index 0 does not take over from the active one.
        touch(MotionEvent.ACTION_POINTER_DOWN, 50, TWO, 500, 500, 300, 310);
        // Id 1 is now at index 1, so the detector must follow it by id; its 10-pixel move is the
        // drag reported.
        touch(MotionEvent.ACTION_MOVE, 60, TWO, 500, 500, 300, 320);
        assertEquals("drag 0.0 10.0", calls.get(calls.size() - 1));
    }
}
