/*
 * Turns raw sensor events into attitude and turn-rate callbacks. start registers this object for
 * the accelerometer and gyroscope, and onSensorChanged converts each event's values and passes
 * them to the two listeners given at construction. stop unregisters both and calls onReset.
 */
package com.hy.shox.control;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Gravity mode's sensor: the accelerometer gives the phone's tilt in degrees (0, 0 lying flat),
 * the gyroscope its turn rate about the screen's axis in degrees per second, positive to the
 * right. Stopping it asks for the control to be reset.
 */
public class AttitudeSensor implements SensorEventListener {
    private final SensorManager sensorManager;
    private final AttitudeListener attitudeListener;
    private final ControlStateCallback controlStateCallback;
    /**
     * Guards start and stop, so repeated calls register only once and reset only on a real stop.
     */
    private boolean started;

    public AttitudeSensor(Context context, AttitudeListener attitudeListener,
            ControlStateCallback controlStateCallback) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.attitudeListener = attitudeListener;
        this.controlStateCallback = controlStateCallback;
    }

    public void start() {
        if (!started) {
            started = true;
            register(Sensor.TYPE_ACCELEROMETER);
            register(Sensor.TYPE_GYROSCOPE);
        }
    }

    private void register(int type) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        // A device without this sensor simply gets no events of that type.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (started) {
            started = false;
            // One call removes this listener from both sensors.
            sensorManager.unregisterListener(this);
            controlStateCallback.onReset();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Accelerometer values are in metres per second squared and gyroscope values in radians
        // per second. For example, accelerometer (-1, 1, 2) gives roll atan2(1, 2) = 26.6 degrees
        // and pitch -26.6 degrees, and gyroscope z = -0.5 gives 28.6 degrees per second, passed
        // with the first argument 2.
        float[] v = event.values;
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // A right edge lowered reads negative x, a top edge lowered negative y.
            float roll = (float) Math.toDegrees(Math.atan2(-v[0], v[2]));
            float pitch = (float) Math.toDegrees(Math.atan2(-v[1], v[2]));
            attitudeListener.onAttitudeChanged(roll, pitch);
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // Android counts a turn to the left (counter-clockwise) as positive.
            controlStateCallback.onYawChanged(2, (float) -Math.toDegrees(v[2]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
