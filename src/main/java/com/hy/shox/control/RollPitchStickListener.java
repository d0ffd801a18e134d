/*
 * Maps stick coordinates to roll and pitch control values with a dead zone and adjustable
 * sensitivity, then sends the control data after every move.
 */
package com.hy.shox.control;

import com.hy.shox.app.MainActivity;

public class RollPitchStickListener implements StickListener {
    private MainActivity activity;

    public RollPitchStickListener(MainActivity activity) {
        this.activity = activity;
    }

    private float sensitivity = 1.0f;

    /**
     * At sensitivity 1, input from 60 to 196 gives 128, 256 gives 256 and 0 gives 0. Sensitivity
     * scales the distance from 128.
     */
    private int toControlValue(float origin) {
        float result = 128;
        if (origin > 196) {
            result = 128 + (origin - 196) * 128 * sensitivity / 60;
        } else if (origin < 60) {
            result = 128 - (60 - origin) * 128 * sensitivity / 60;
        }
        // The cast truncates toward zero, so 50 at sensitivity 1 gives 106.67 and then 106;
        // sensitivity above 1 can push results outside 0 to 256, e.g. 0 at sensitivity 2 gives
        // -128.
        return (int) result;
    }

    @Override
    public void onStickMoved(int control, float x, float y) {
        if (control == 1) {
            activity.getControlData().setRoll(128);
            activity.getControlData().setPitch(128);
        } else {
            activity.getControlData().setRoll(toControlValue(x));
            activity.getControlData().setPitch(toControlValue(y));
        }
        activity.sendControlData();
    }

    public void setSensitivity(float value){
        sensitivity = value;
    }

}
