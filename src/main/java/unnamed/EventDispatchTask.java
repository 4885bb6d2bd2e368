/*
 * Runnable that hands a stored event and its metadata to the service, picking one of two calls.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzhq;
import com.google.android.gms.measurement.internal.zzo;

public final class EventDispatchTask implements Runnable {
    private final zzae event;
    private final zzo metadata;
    private final zzhq service;

    public EventDispatchTask(zzhq service, zzae event, zzo metadata) {
        this.event = event;
        this.metadata = metadata;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs on the service's inner object before either branch.
        zzhq.zza(this.service).zzr();
        // A null value here routes the pair to zza, otherwise to zzb.
        if (this.event.zzc.zza() == null) {
            zzhq.zza(this.service).zza(this.event, this.metadata);
        } else {
            zzhq.zza(this.service).zzb(this.event, this.metadata);
        }
    }
}
