/*
 * Single-method interface that turns a zzaq value into a zzh value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaq;

public interface MeasurementConverter {
    com.google.android.gms.internal.measurement.zzh convert(zzaq input);
}
