/*
 * Runnable that, when run, gets an object from the stored service through zzhq.zza and calls zzr
 * on it, then zzd with the stored zzo, in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhq;
import com.google.android.gms.measurement.internal.zzo;

public final class MeasurementDispatchTask implements Runnable {
    private final zzo serviceInfo;

    private final zzhq measurementService;

    public MeasurementDispatchTask(zzhq measurementService, zzo serviceInfo) {
        this.serviceInfo = serviceInfo;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        zzhq.zza(measurementService).zzr();
        zzhq.zza(measurementService).zzd(serviceInfo);
    }
}
