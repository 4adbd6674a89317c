/*
 * Watches sensor readings and, when their total acceleration exceeds 2.3 g, calls logActivateApp
 * on the registered listener, which must be a BoundCallback or the cast fails. Both callbacks run
 * under CrashShieldHandler, so any throwable is handed to it rather than thrown.
 */
package app.tracking;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements SensorEventListener {
    /**
     * Null until assigned; readings are ignored while it is null.
     */
    public Listener listener;

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int i) {
        // Once CrashShieldHandler flags this object, both callbacks do nothing.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        Listener listener;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensorEvent, "event");
            if (!(this.listener == null || (listener = this.listener) == null)) {
                // Needs at least three values; a shorter array throws, and the handler below takes
                // it.
                float[] values = sensorEvent.values;
                float x = values[0];
                float y = values[1];
                float z = values[2];
                // Example: a reading of (20, 15, 5) m/s² gives about 2.04, 1.53 and 0.51 g, a
                // magnitude near 2.60, which triggers; a phone at rest reads about 1 g.
                double gX = (double) (x / SensorManager.GRAVITY_EARTH);
                double gY = (double) (y / SensorManager.GRAVITY_EARTH);
                double gZ = (double) (z / SensorManager.GRAVITY_EARTH);
                // Total acceleration in units of g
                if (Math.sqrt(gY * gY + gX * gX + gZ * gZ) > 2.3) {
                    ((BoundCallback) listener).logActivateApp();
                }
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    public interface Listener {
    }
}
