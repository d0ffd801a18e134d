/*
 * Wires the flight screen together. onCreate builds the control listeners, each handed this
 * activity, and they change the one FlySendInfo held here; ControlMappingTest shows this. The
 * gravity toggle swaps the left stick's listener and starts or stops the tilt sensor, and the
 * choice is kept in PreferenceStore. The lifecycle methods resume the UDP link with the frame
 * decoder, pause it together with the sensor, and release it on destroy.
 */
package com.hy.shox.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.hy.shox.control.AccelerateListener;
import com.hy.shox.control.AttitudeSensor;
import com.hy.shox.control.ControlStateListener;
import com.hy.shox.control.RollPitchListener;
import com.hy.shox.control.RollPitchStickListener;
import com.hy.shox.control.YawThrottleListener;
import com.hy.shox.listener.StreamListener;
import com.hy.shox.udp.UdpController;
import com.hy.shox.util.PreferenceStore;
import com.hy.shox.view.StickView;
import com.hy.zore_edg.R;

import org.libsdl.app.FlySendInfo;

/**
 * The flight screen: two sticks, or in gravity mode the left stick and the phone's tilt, drive the
 * control data sent to the drone; the drone's video frames are shown behind them.
 */
public class MainActivity extends Activity {
    /**
     * The single control state for every listener. getControlData exposes this same object, and
     * resetControl and sendControlData send it as it stands.
     */
    private final FlySendInfo controlData = new FlySendInfo();
    private UdpController udpController;
    private PreferenceStore preferenceStore;
    private AttitudeSensor attitudeSensor;
    private StickView leftStick;
    private StickView rightStick;
    private ImageView videoView;
    private YawThrottleListener yawThrottleListener;
    private AccelerateListener accelerateListener;

    /**
     * Each datagram is one JPEG frame; one that does not decode is skipped.
     */
    private final StreamListener streamListener = data -> {
        // Runs on the thread that received the datagram. decodeByteArray returns null for bytes
        // that are not an image, and the view is only touched on the UI thread.
        final Bitmap frame = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (frame != null) {
            runOnUiThread(() -> videoView.setImageBitmap(frame));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        videoView = findViewById(R.id.video_view);
        leftStick = findViewById(R.id.left_stick);
        rightStick = findViewById(R.id.right_stick);
        ToggleButton gravityToggle = findViewById(R.id.gravity_toggle);

        preferenceStore = new PreferenceStore(this);
        yawThrottleListener = new YawThrottleListener(this);
        accelerateListener = new AccelerateListener(this);
        rightStick.setStickListener(new RollPitchStickListener(this));
        attitudeSensor = new AttitudeSensor(this, new RollPitchListener(this), new ControlStateListener(this));

        // The saved mode is applied before the change listener is attached, so setChecked here
        // does not start the sensor; onResume does that.
        boolean accMode = preferenceStore.isAccMode();
        gravityToggle.setChecked(accMode);
        showMode(accMode);
        gravityToggle.setOnCheckedChangeListener((button, checked) -> {
            preferenceStore.setAccMode(checked);
            showMode(checked);
            if (checked) {
                attitudeSensor.start();
            } else {
                attitudeSensor.stop();
            }
        });
        udpController = UdpController.getInstance();
        // The centred control data is sent from the start, before any stick moves.
        sendControlData();
    }

    private void showMode(boolean accMode) {
        // Only the left stick's listener changes. The right stick keeps its roll and pitch
        // listener and is just hidden in gravity mode.
        leftStick.setStickListener(accMode ? accelerateListener : yawThrottleListener);
        rightStick.setVisibility(accMode ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        udpController.resume(streamListener);
        if (preferenceStore.isAccMode()) {
            attitudeSensor.start();
        }
    }

    @Override
    protected void onPause() {
        // Stopping a running sensor calls its reset callback before the link is paused.
        attitudeSensor.stop();
        udpController.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        udpController.release();
        super.onDestroy();
    }

    public FlySendInfo getControlData() {
        return controlData;
    }

    public void sendControlData() {
        udpController.send(controlData);
    }

    /**
     * Centres all four values at 128 and sends them at once, without waiting for a stick event.
     */
    public void resetControl() {
        controlData.setRoll(128);
        controlData.setPitch(128);
        controlData.setYaw(128);
        controlData.setAccelerate(128);
        sendControlData();
    }
}
