/*
 * Runnable that, when run, calls zzf on the object zzbyx.zza returns for the stored owner, and
 * logs any RemoteException instead of rethrowing it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzciz;

public final class AdCallTask implements Runnable {

    final zzbyx owner;

    public AdCallTask(zzbyx zzbyx) {
        this.owner = zzbyx;
    }

    @Override
    public final void run() {
        try {
            zzbyx.zza(this.owner).zzf();
        } catch (RemoteException e) {
            zzciz.zzl("#007 Could not call remote method.", e);
        }
    }
}
