/*
 * Sends stored app-launch data through a client taken from the service when run on some thread. If
 * no client is available it logs and drops the data; a RemoteException from the send is logged,
 * not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfs;
import com.google.android.gms.measurement.internal.zzld;
import com.google.android.gms.measurement.internal.zzo;

public final class AppLaunchSender implements Runnable {
    private final zzo appLaunchData;
    private final zzld service;

    public AppLaunchSender(zzld zzld, zzo zzo) {
        this.appLaunchData = zzo;
        this.service = zzld;
    }

    @Override
    public final void run() {
        zzfs client = zzld.zza(this.service);
        // With no client there is nothing to send to, so the data is discarded with a log entry
        // rather than queued.
        if (client == null) {
            this.service.zzj().zzg().zza("Discarding data. Failed to send app launch");
            return;
        }
        try {
            Preconditions.checkNotNull(this.appLaunchData);
            client.zzc(this.appLaunchData);
            // These steps run only after client.zzc returns normally; a RemoteException skips all
            // of them.
            this.service.zzh().zzac();
            this.service.zza(client, null, this.appLaunchData);
            zzld.zze(this.service);
        } catch (RemoteException e) {
            this.service.zzj().zzg().zza("Failed to send app launch to the service", e);
        }
    }
}
