/*
 * Runnable that stores a zzni service and zzns parameters, and on run passes both to the static
 * zzni.zza, then calls zzv on the same service, in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzni;
import com.google.android.gms.measurement.internal.zzns;

public final class MeasurementUploadTask implements Runnable {
    private final zzns uploadParams;
    private final zzni measurementService;

    public MeasurementUploadTask(zzni measurementService, zzns uploadParams) {
        this.uploadParams = uploadParams;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        zzni.zza(this.measurementService, this.uploadParams);
        measurementService.zzv();
    }
}
