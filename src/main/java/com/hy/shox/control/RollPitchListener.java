package com.hy.shox.control;

import com.hy.shox.app.MainActivity;

public class RollPitchListener implements AttitudeListener {
    private MainActivity activity;

    public RollPitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttitudeChanged(float roll, float pitch) {
        // Angles are truncated to int and sent as is, without the 128 centre offset.
        activity.getControlData().setRoll((int) roll);
        activity.getControlData().setPitch((int) pitch);
        activity.sendControlData();
    }
}
