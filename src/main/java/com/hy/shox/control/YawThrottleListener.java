/*
 * Maps stick coordinates to yaw and accelerate values with the same dead-zone curve as the roll
 * and pitch stick, sending control data after every move.
 */
package com.hy.shox.control;

import com.hy.shox.app.MainActivity;

public class YawThrottleListener implements StickListener {
    private float sensitivity = 1.0f;
    private MainActivity activity;

    public YawThrottleListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * At sensitivity 1, input 196 or 60 gives 128, 256 gives 256 and 0 gives 0. Input between 60
     * and 196 is the dead zone and gives 128.
     */
    private int toControlValue(float origin) {
        float result = 128;
        if (origin > 196) {
            // Past the dead zone the value grows linearly with slope 128 times sensitivity over
            // 60: at sensitivity 0.5, input 226 gives 128 + 30·128·0.5/60 = 160.
            result = 128 + (origin - 196) * 128 * sensitivity / 60;
        } else if (origin < 60) {
            result = 128 - (60 - origin) * 128 * sensitivity / 60;
        }
        return (int) result;
    }

    @Override
    public void onStickMoved(int control, float x, float y) {
        if (control == 1) {
            activity.getControlData().setYaw(128);
            activity.getControlData().setAccelerate(128);
        } else {
            activity.getControlData().setYaw(toControlValue(x));
            activity.getControlData().setAccelerate(toControlValue(y));
        }
        activity.sendControlData();
    }

    /**
     * Takes effect on the next stick move; values already sent are unchanged.
     */
    public void setSensitivity(float value) {
        sensitivity = value;
    }

}
