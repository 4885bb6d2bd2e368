/*
 * Runs a deferred lookup as a Callable. Each call first invokes zzr on the object that zzhq.zza
 * returns for the stored service, then returns zzb(appId, eventName, origin), called on that
 * object's zzf result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhq;

import java.util.concurrent.Callable;

public final class AppMeasurementTask implements Callable<Object> {
    private final String appId, eventName, origin;
    private final zzhq service;

    public AppMeasurementTask(zzhq service, String appId, String eventName, String origin) {
        this.appId              = appId;
        this.eventName          = eventName;
        this.origin             = origin;

        this.service            = service;
    }

    @Override
    public final Object call() throws Exception {
        // zzr runs before the lookup on every call, not once at construction.
        zzhq.zza(this.service).zzr();
        return zzhq.zza(this.service).zzf().zzb(appId, eventName, origin);
    }
}
