/*
 * Makes one remote call on an object obtained through zzbyx.zza from the held target. If the call
 * throws RemoteException, it logs a message with the exception instead of propagating it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzciz;

public final class RemoteCallRunnable2 implements Runnable {
    final zzbyx target;

    public RemoteCallRunnable2(zzbyx target) {
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            zzbyx.zza(this.target).zzn();
        } catch (RemoteException e) {
            zzciz.zzl("#007 Could not call remote method.", e);
        }
    }
}
