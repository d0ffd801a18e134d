/*
 * Applies yaw changes to the activity's control data by mode and forwards resets to the activity.
 */
package com.hy.shox.control;

import com.hy.shox.app.MainActivity;

public class ControlStateListener implements ControlStateCallback {
    private MainActivity activity;

    public ControlStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYawChanged(int mode, float yaw) {
        // Mode 2 offsets yaw so 0 maps to 128, e.g. -20.5 gives 107; other modes except 1 leave
        // yaw as is but still send.
        if (mode == 2) {
            activity.getControlData().setYaw((int) (yaw + 128.0F));
        } else if (mode == 1) {
            activity.getControlData().setYaw(128);
        }
        activity.sendControlData();
    }

    @Override
    public void onReset() {
        activity.resetControl();
    }
}
