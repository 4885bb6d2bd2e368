/*
 * Sensor listener that calls a registered listener whenever a reading's magnitude, measured in
 * multiples of standard gravity, exceeds a fixed threshold. Each callback first skips all work
 * while CrashShieldHandler marks this object as crashing. Any throwable is passed to the handler
 * instead of propagating. With no listener set, sensor events are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements SensorEventListener {

    /**
     * Threshold in g, compared against the magnitude computed in onSensorChanged.
     */
    private static final double SHAKE_THRESHOLD_GRAVITY = 2.3;
    public static final Companion Companion = new Companion(null);
    private @Nullable OnShakeListener onShakeListener;

    @Override
    public void onAccuracyChanged(@NonNull Sensor sensor, int accuracy) {
        // Returns early while the handler marks this object as crashing; otherwise the only work
        // is the null check on the sensor.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
        }
    }

    @Override
    public void onSensorChanged(@NonNull SensorEvent event) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(event, "event");
            OnShakeListener onShakeListener = this.onShakeListener;
            if (onShakeListener != null) {
                // Reads the first three values as x, y and z; an event with fewer values throws,
                // and that is caught below.
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                double gX = x / SensorManager.GRAVITY_EARTH;
                double gY = y / SensorManager.GRAVITY_EARTH;
                double gZ = z / SensorManager.GRAVITY_EARTH;
                // Euclidean magnitude in g; for example, (20, 10, 5) m/s² gives sqrt(525) ≈ 22.9,
                // divided by 9.81 ≈ 2.34 g, which exceeds 2.3.
                double gForce = Math.sqrt((gX * gX) + (gY * gY) + (gZ * gZ));
                // Fires on every event above the threshold with no spacing between calls, so a
                // sustained shake can call onShake many times.
                if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                    onShakeListener.onShake();
                }
            }
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
        }
    }

    /**
     * Passing null stops notifications, since onSensorChanged checks for a listener before reading
     * the values.
     */
    public final void setOnShakeListener(@Nullable OnShakeListener onShakeListener) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            this.onShakeListener = onShakeListener;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
        }
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface OnShakeListener {
        void onShake();
    }
}
