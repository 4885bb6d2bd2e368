/*
 * Runnable that reports a failed ad load with code 1 to the object returned by zzbkb.zzb for the
 * wrapped listener, and does nothing when that object is null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbkb;
import com.google.android.gms.internal.ads.zzciz;

public final class AdFailedNotifier implements Runnable {
    final zzbkb adListener;

    public AdFailedNotifier(zzbkb adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void run() {
        if (zzbkb.zzb(this.adListener) != null) {
            try {
                zzbkb.zzb(this.adListener).zze(1);
            }
            catch (RemoteException e) {
                zzciz.zzk("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
