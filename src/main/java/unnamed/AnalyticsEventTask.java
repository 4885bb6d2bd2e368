/*
 * Runnable that, when run, gets an object through the static zzhq.zza accessor on the stored zzhq,
 * calls its zzr, then gets it again and passes it the stored zzbd and event name string.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzhq;

public final class AnalyticsEventTask implements Runnable {
    private final zzbd measurementService;
    private final String eventName;
    private final zzhq appMeasurementService;

    /**
     * Only stores the three arguments; nothing is called until run, so the work can be handed to
     * any executor or thread.
     */
    public AnalyticsEventTask(zzhq appMeasurementService, zzbd measurementService, String eventName) {
        this.measurementService = measurementService;
        this.eventName = eventName;
        this.appMeasurementService = appMeasurementService;
    }

    @Override
    public final void run() {
        zzhq.zza(this.appMeasurementService).zzr();
        zzhq.zza(this.appMeasurementService).zza(this.measurementService, this.eventName);
    }
}
