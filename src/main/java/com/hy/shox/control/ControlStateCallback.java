/*
 * Receives yaw changes tagged with a mode, and control resets.
 */
package com.hy.shox.control;

public interface ControlStateCallback {
    void onYawChanged(int mode, float yaw);

    void onReset();
}
