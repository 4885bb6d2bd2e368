/*
 * Runs a data reset over a remote service connection: if a remote handle is available, the task
 * sends the metadata to it. Failures are logged rather than thrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfs;
import com.google.android.gms.measurement.internal.zzld;
import com.google.android.gms.measurement.internal.zzo;

public final class ResetDataTask implements Runnable {

    private final zzo metadata;
    private final zzld service;

    public ResetDataTask(zzld service, zzo metadata) {
        this.metadata = metadata;
        this.service = service;
    }

    @Override
    public final void run() {
        zzld service = this.service;
        zzfs remoteService = zzld.zza(service);
        // When not connected, the task returns early and skips the final zze call.
        if (remoteService == null) {
            service.zzj().zzg().zza("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            Preconditions.checkNotNull(metadata);
            remoteService.zzd(metadata);
        } catch (RemoteException e) {
            service.zzj().zzg().zza("Failed to reset data on the service: remote exception", e);
        }
        // Reached after a successful call or a logged RemoteException, but not after the early
        // return.
        zzld.zze(service);
    }
}
