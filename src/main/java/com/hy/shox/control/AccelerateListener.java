/*
 * Turns stick moves into the accelerate value, holding yaw centred at 128, and pushes the updated
 * control data to the activity after every move.
 */
package com.hy.shox.control;

import com.hy.shox.app.MainActivity;

public class AccelerateListener implements StickListener {
    private MainActivity activity;

    public AccelerateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickMoved(int control, float x, float y) {
        if (control == 1) {
            activity.getControlData().setAccelerate(128);
        } else {
            activity.getControlData().setAccelerate((int) y);
        }
        activity.getControlData().setYaw(128);
        activity.sendControlData();
    }
}
