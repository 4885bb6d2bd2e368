/*
 * Captures a Bundle, two zzkv values, a timestamp and a zzky instance at construction so that a
 * single static zzky.zza call can run later on whatever thread executes it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzkv;
import com.google.android.gms.measurement.internal.zzky;

public final class MeasurementRunnable implements Runnable {
    private final Bundle bundle;
    private final zzkv previousSnapshot;
    private final zzkv currentSnapshot;
    private final long timestamp;
    private final zzky measurementUtils;

    public MeasurementRunnable(zzky measurementUtils, Bundle bundle, zzkv previousSnapshot, zzkv currentSnapshot, long timestamp) {
        this.bundle = bundle;
        this.previousSnapshot = previousSnapshot;
        this.currentSnapshot = currentSnapshot;
        this.timestamp = timestamp;
        this.measurementUtils = measurementUtils;
    }

    @Override
    public final void run() {
        // Passes the captured values unchanged; any exception from zza propagates to the caller of
        // run.
        zzky.zza(this.measurementUtils, this.bundle, this.previousSnapshot, this.currentSnapshot, this.timestamp);
    }
}
