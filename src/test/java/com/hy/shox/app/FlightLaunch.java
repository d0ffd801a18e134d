/*
 * Starts MainActivity through resume, so onResume opens the UDP link. It then runs the main looper
 * every 50 ms until shox.fly.seconds (default 10) have passed, so frames posted from the receiver
 * thread get shown. Finally it prints the size of the frame shown, or none, and pauses and
 * destroys the activity to release the link.
 */
package com.hy.shox.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.hy.zore_edg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command's host part, not a test: runs MainActivity in Robolectric for shox.fly.seconds
 * seconds (README: "Start the app"). Surefire runs it only when named with -Dtest=FlightLaunch.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightLaunch {

    @Test
    public void fly() throws InterruptedException {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create().start().resume();
        long end = System.currentTimeMillis() + Long.getLong("shox.fly.seconds", 10) * 1000;
        while (System.currentTimeMillis() < end) {
            // Runs work posted to the main thread, such as the runOnUiThread frame updates.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ImageView video = controller.get().findViewById(R.id.video_view);
        System.out.println("video frame shown: " + (video.getDrawable() == null ? "none"
                : video.getDrawable().getIntrinsicWidth() + " x " + video.getDrawable().getIntrinsicHeight()));
        controller.pause().destroy();
    }
}
