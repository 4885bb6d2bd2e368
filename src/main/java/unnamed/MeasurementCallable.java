/*
 * Holds three strings for deferred work run through call. call first invokes zzr on the object
 * that zzhq.zza returns for the host, then passes the strings in constructor order to zza on that
 * object's zzf() and returns the result; any exception goes to whoever runs the callable.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhq;

import java.util.concurrent.Callable;

public final class MeasurementCallable implements Callable {
    private final zzhq host;
    private final String firstValue;
    private final String secondValue;
    private final String thirdValue;

    public MeasurementCallable(zzhq measurement, String str, String str2, String str3) {
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.host = measurement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        zzhq.zza(this.host).zzr();
        return zzhq.zza(this.host).zzf().zza(this.firstValue, this.secondValue, this.thirdValue);
    }
}
