package app.tracking;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import checks.Checks;

import safety.CrashGuard;

/**
 * Treats a total acceleration above 2.3 g as a shake and triggers the listener.
 */
public final class ShakeDetector implements SensorEventListener {
    public Listener listener;

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int i) {
        // Once CrashGuard flags this object, both callbacks do nothing.
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            Checks.checkParameterNotNull(sensor, "sensor");
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        Listener listener;
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            Checks.checkParameterNotNull(sensorEvent, "event");
            if (!(this.listener == null || (listener = this.listener) == null)) {
                float[] fArr = sensorEvent.values;
                float f = fArr[0];    //  X
                float f2 = fArr[1];   //  Y
                float f3 = fArr[2];   //  Z
                // Dividing by standard gravity gives units of g, so a device at rest reads about
                // 1. For example, z = 24 m/s² gives about 2.45 g and triggers.
                double d2 = (double) (f / SensorManager.GRAVITY_EARTH);
                double d3 = (double) (f2 / SensorManager.GRAVITY_EARTH);
                double d4 = (double) (f3 / SensorManager.GRAVITY_EARTH);
                // Total acceleration in units of g
                if (Math.sqrt(d3 * d3 + d2 * d2 +d4 * d4) > 2.3) {
                    ((BoundCallback) listener).logActivateApp();
                }
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    public interface Listener {
    }
}
