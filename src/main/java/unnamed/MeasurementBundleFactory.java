/*
 * Converts an event value into a zzh: each convert call takes the object returned by source.zza()
 * and stores the value in it under the fixed key given to the constructor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzh;

public final class MeasurementBundleFactory implements MeasurementConverter {
    private final zzh source;
    private final String key;

    public MeasurementBundleFactory(zzh source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final zzh convert(zzaq eventValue) {
        zzh bundle = this.source.zza();
        bundle.zzb(this.key, eventValue);
        return bundle;
    }
}
