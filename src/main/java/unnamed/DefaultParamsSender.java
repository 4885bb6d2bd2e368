/*
 * Runnable that sends a bundle of default event parameters, together with app metadata, to a
 * measurement service that it takes from the host when run.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfs;
import com.google.android.gms.measurement.internal.zzld;
import com.google.android.gms.measurement.internal.zzo;

public final class DefaultParamsSender implements Runnable {
    private final zzo appMetadata;
    private final Bundle defaultParams;
    private final zzld measurementHost;

    public DefaultParamsSender(zzld measurementHost, zzo appMetadata, Bundle defaultParams) {
        this.appMetadata = appMetadata;
        this.defaultParams = defaultParams;
        this.measurementHost = measurementHost;
    }

    @Override
    public final void run() {
        // The service may be unavailable; then the failure is logged and nothing is sent or
        // retried.
        zzfs service = zzld.zza(this.measurementHost);
        if (service == null) {
            this.measurementHost.zzj().zzg().zza("Failed to send default event parameters to service");
            return;
        }
        try {
            // Null app metadata throws here, before the remote call; only RemoteException is
            // caught below, so this exception leaves run.
            Preconditions.checkNotNull(this.appMetadata);
            service.zza(this.defaultParams, this.appMetadata);
        } catch (RemoteException e) {
            this.measurementHost.zzj().zzg().zza("Failed to send default event parameters to service", (Throwable) e);
        }
    }
}
