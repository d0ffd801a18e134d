/*
 * No-argument callback that reports a new frame is available.
 */
package com.hy.shox.egl;

public interface FrameAvailableListener {
    void onFrameAvailable();
}
