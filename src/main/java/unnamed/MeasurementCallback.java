/*
 * submit accepts one event object, and submitAt accepts a long plus another object and returns a
 * boolean.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfu;

public interface MeasurementCallback {
    void submit(zzfu.zzj measurementEvent);

    boolean submitAt(long startTimeMillis, zzfu.zze measurementSink);
}
