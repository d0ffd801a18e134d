/*
 * Drives MainActivity end to end under Robolectric against a TestDrone. Touches go to the stick
 * views and sensor events come from the shadow SensorManager. The control packets that reach the
 * drone's socket are checked with await, and datagrams from the drone must appear as video frames.
 * Each test gets a new drone and activity and tears both down.
 */
package com.hy.shox.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.hy.shox.TestDrone;
import com.hy.zore_edg.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private TestDrone drone;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Bound first, so it is listening before the activity is set up.
        drone = new TestDrone();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Running the main looper lays out the views, so the sticks have a size before touch uses
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.pause().destroy();
        drone.close();
    }

    /** Touches the stick at a fraction of its radius from the centre (right and down positive). */
    private void touch(int stickId, int action, float fx, float fy) {
        View stick = controller.get().findViewById(stickId);
        // The same radius rule as StickView, so fx and fy are fractions of the base's radius.
        float radius = Math.min(stick.getWidth(), stick.getHeight()) / 2f;
        long now = SystemClock.uptimeMillis();
        stick.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                stick.getWidth() / 2f + fx * radius, stick.getHeight() / 2f + fy * radius, 0));
    }

    @Test
    public void startsWithBothSticksAndTheGravityToggleOff() {
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.right_stick).getVisibility());
        assertTrue(controller.get().findViewById(R.id.left_stick).getWidth() > 0);
        assertFalse(((ToggleButton) controller.get().findViewById(R.id.gravity_toggle)).isChecked());
    }

    @Test
    public void sticksSendScaledValuesAndRecentreOnRelease() throws Exception {
        // 0.75 of the radius is stick value 224 (or 32): 128 + 28 * 128 / 60 = 187 (or 68).
        touch(R.id.left_stick, MotionEvent.ACTION_DOWN, 0, 0);
        touch(R.id.left_stick, MotionEvent.ACTION_MOVE, 0.75f, 0);
        // Left stick x is yaw; roll, pitch and throttle stay centred.
        drone.await(128, 128, 128, 187);
        touch(R.id.right_stick, MotionEvent.ACTION_DOWN, 0, 0.75f);
        // Right stick 0.75 down gives y = 128 - 96 = 32, which is 28 below the dead zone, so pitch
        // is 128 - 28 * 128 / 60 = 68.
        drone.await(128, 68, 128, 187);
        // The knob stays inside the base: a touch beyond it is full deflection.
        touch(R.id.right_stick, MotionEvent.ACTION_MOVE, -3, 0);
        // Three radii to the left clamps to one radius, x 0, so roll is 128 - 60 * 128 / 60 = 0.
        drone.await(0, 128, 128, 187);
        // Releasing one stick and cancelling the other both recentre, so all four values return to
        // 128.
        touch(R.id.right_stick, MotionEvent.ACTION_UP, -3, 0);
        touch(R.id.left_stick, MotionEvent.ACTION_CANCEL, 0.75f, 0);
        drone.await(128, 128, 128, 128);
    }

    @Test
    public void gravityModeFliesByTiltAndTurnAndIsKept() throws Exception {
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        // The sensors exist before the toggle is clicked, so start finds and registers both.
        shadowSensors.addSensor(accelerometer);
        shadowSensors.addSensor(gyroscope);

        // Clicking the unchecked toggle checks it, which stores the mode, hides the right stick
        // and starts the sensor.
        controller.get().findViewById(R.id.gravity_toggle).performClick();
        assertEquals(View.GONE, controller.get().findViewById(R.id.right_stick).getVisibility());
        // The left stick is the throttle alone: raw y, yaw held at the centre.
        touch(R.id.left_stick, MotionEvent.ACTION_DOWN, 0.5f, -0.5f);
        drone.await(128, 128, 192, 128);
        // Right edge down 26.6 degrees, top edge up 26.6 degrees, turning right at 28.6 degrees/s.
        shadowSensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{-1, 1, 2}).build());
        shadowSensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(gyroscope, new float[]{0, 0, -0.5f}).build());
        // Roll 128 + 26.6, pitch 128 - 26.6 and yaw 128 + 28.6 are expected with the fractions
        // dropped: 154, 101 and 156; throttle stays 192.
        drone.await(154, 101, 192, 156);

        controller.get().findViewById(R.id.gravity_toggle).performClick();
        // Turning gravity mode off stops the sensor, and its reset centres all four values.
        drone.await(128, 128, 128, 128);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.right_stick).getVisibility());
        assertTrue(shadowSensors.getListeners().isEmpty());

        // Checked again, so the stored mode is on when the new activity is built.
        controller.get().findViewById(R.id.gravity_toggle).performClick();
        controller.pause().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(((ToggleButton) controller.get().findViewById(R.id.gravity_toggle)).isChecked());
        assertEquals(View.GONE, controller.get().findViewById(R.id.right_stick).getVisibility());
    }

    @Test
    public void jpegFramesAreShownAndOtherDataSkipped() throws Exception {
        // Makes Robolectric's BitmapFactory return null for bytes that are not a real image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ImageView video = controller.get().findViewById(R.id.video_view);
        drone.sendToApp(new byte[]{1, 2, 3, 4});
        // Gives the receiver thread time to get the datagram before posted UI work is run.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(video.getDrawable());

        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        drone.sendToApp(jpeg.toByteArray());
        long end = System.currentTimeMillis() + 2000;
        // Polls for up to 2 s, running posted UI work each time, until the frame is shown.
        while (video.getDrawable() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(40, ((BitmapDrawable) video.getDrawable()).getBitmap().getWidth());
        assertEquals(30, ((BitmapDrawable) video.getDrawable()).getBitmap().getHeight());
    }
}
