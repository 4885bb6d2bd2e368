/*
 * Relays two outcomes to the zzao callback held in zza. zzb forwards a failed status from the
 * result and ignores a successful one, while zzc reports Status.RESULT_SUCCESS; in both cases the
 * second argument is null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzah;
import com.google.android.gms.internal.location.zzao;
import com.google.android.gms.internal.location.zzbe;

public final class tkj extends zzah {
    final zzao zza;

    public tkj(zzbe client, zzao callback) {
        super();
        this.zza = callback;
    }

    @Override
    public final void zzb(zzaa result) throws RemoteException {
        Status status = result.getStatus();
        if (!status.isSuccess()) {
            this.zza.zzb(status, null);
        }
    }

    @Override
    public final void zzc() throws RemoteException {
        zza.zzb(Status.RESULT_SUCCESS, null);
    }
}
