/*
 * Draws the stick and turns touches into stick values. Each down or move event clamps the touch to
 * the base's circle, stores it as the knob offset, redraws, and reports the scaled position to
 * whichever StickListener was set last.
 */
package com.hy.shox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hy.shox.control.StickListener;

/**
 * On-screen stick: a round base with a knob. While touched it reports onStickMoved(0, x, y) with x
 * and y in 0..256, 128 at the centre, larger to the right and upwards; on release it recentres
 * and reports onStickMoved(1, 128, 128).
 */
public class StickView extends View {
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Knob offset from the centre in pixels, with y pointing down, never longer than the radius.
     */
    private float knobX;
    private float knobY;
    private StickListener listener;

    public StickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaint.setColor(0x80FFFFFF);
        knobPaint.setColor(0xFFFF9800);
    }

    public void setStickListener(StickListener listener) {
        this.listener = listener;
    }

    private float radius() {
        // Half the smaller side, so the base fits inside the view.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, basePaint);
        canvas.drawCircle(getWidth() / 2f + knobX, getHeight() / 2f + knobY, radius / 3, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float radius = radius();
                float dx = event.getX() - getWidth() / 2f;
                float dy = event.getY() - getHeight() / 2f;
                float distance = (float) Math.hypot(dx, dy);
                // A touch outside the base is pulled back onto its edge along the same direction.
                // A touch 3 radii to the left becomes -radius and is reported as x 0.
                if (distance > radius) {
                    dx = dx * radius / distance;
                    dy = dy * radius / distance;
                }
                knobX = dx;
                knobY = dy;
                invalidate();
                // y is flipped so that upward is larger. For example, a touch 0.75 of the radius
                // to the right gives x = 128 + 96 = 224.
                report(0, 128 + dx * 128 / radius, 128 - dy * 128 / radius);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = 0;
                knobY = 0;
                invalidate();
                report(1, 128, 128);
                return true;
        }
        // Other actions, such as a second pointer, are not consumed.
        return false;
    }

    private void report(int control, float x, float y) {
        if (listener != null) {
            listener.onStickMoved(control, x, y);
        }
    }
}
