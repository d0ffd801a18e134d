/*
 * Checks the listeners' value mapping directly, without the network. Each listener writes into the
 * activity's FlySendInfo, and packet() reads the four values back in packet order.
 */
package com.hy.shox.control;

import static org.junit.Assert.assertEquals;

import com.hy.shox.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ControlMappingTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().destroy();
    }

    /** Roll, pitch, throttle and yaw as the control packet carries them. */
    private String packet() {
        // toPacket only builds bytes, so the check reads the current values without sending
        // anything.
        byte[] p = activity.getControlData().toPacket(0);
        return (p[1] & 0xFF) + " " + (p[2] & 0xFF) + " " + (p[3] & 0xFF) + " " + (p[4] & 0xFF);
    }

    @Test
    public void sticksHaveADeadZoneBetween60And196AndScaleOutside() {
        YawThrottleListener yawThrottle = new YawThrottleListener(activity);
        RollPitchStickListener rollPitch = new RollPitchStickListener(activity);
        yawThrottle.onStickMoved(0, 130, 126);
        rollPitch.onStickMoved(0, 61, 195);
        // 130, 126, 61 and 195 all lie inside the dead zone, so every value stays 128.
        assertEquals("128 128 128 128", packet());
        // 226 is 128 + 30 * 128 / 60 = 192; 30 is 128 - 30 * 128 / 60 = 64.
        yawThrottle.onStickMoved(0, 226, 30);
        rollPitch.onStickMoved(0, 30, 226);
        // Stick x 226 gives yaw 192 and y 30 gives throttle 64; roll from x 30 is 64 and pitch
        // from y 226 is 192.
        assertEquals("64 192 64 192", packet());
        yawThrottle.setSensitivity(0.5f);
        rollPitch.setSensitivity(0.5f);
        yawThrottle.onStickMoved(0, 226, 30);
        rollPitch.onStickMoved(0, 30, 226);
        // Sensitivity 0.5 halves each offset of 64 to 32, giving 96 and 160.
        assertEquals("96 160 96 160", packet());
    }

    @Test
    public void tiltIsCentredAt128() {
        RollPitchListener tilt = new RollPitchListener(activity);
        tilt.onAttitudeChanged(0, 0);
        assertEquals("128 128 128 128", packet());
        tilt.onAttitudeChanged(10.5f, -20.5f);
        // Tilt is added to 128 and the fraction dropped: 10.5 gives 138 and -20.5 gives 107.
        assertEquals("138 107 128 128", packet());
    }
}
