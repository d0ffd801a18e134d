package com.hy.shox.control;

import com.hy.shox.app.MainActivity;

public class RollPitchListener implements AttitudeListener {
    private MainActivity activity;

    public RollPitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttitudeChanged(float roll, float pitch) {
        // Angles are offset so that a level phone (0, 0) maps to centre 128, then truncated to int.
        activity.getControlData().setRoll((int) (roll + 128.0F));
        activity.getControlData().setPitch((int) (pitch + 128.0F));
        activity.sendControlData();
    }
}
