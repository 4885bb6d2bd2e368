/*
 * Runnable that makes one remote call through its owner when run. A RemoteException is logged with
 * a fixed message instead of being propagated.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzciz;

public final class RemoteCallTask implements Runnable {
    final zzbyx owner;

    public RemoteCallTask(zzbyx owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            zzbyx.zza(this.owner).zzo();
        } catch (RemoteException e) {
            zzciz.zzl("#007 Could not call remote method.", e);
        }
    }
}
