/*
 * Runnable that makes one remote call through the zzbyx it holds and logs a RemoteException
 * instead of throwing it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzciz;

public final class RemoteCallRunnable implements Runnable {
    final zzbyx owner;

    public RemoteCallRunnable(zzbyx owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            zzbyx.zza(this.owner).zzf();
        } catch (RemoteException e) {
            // The exception is logged and not rethrown, so run returns normally.
            zzciz.zzl("#007 Could not call remote method.", e);
        }
    }
}
