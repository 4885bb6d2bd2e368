/*
 * When run, compares the time returned by zza against the wall clock and calls zzl.zze once that
 * time has passed.
 */
package unnamed;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.appset.zzi;
import com.google.android.gms.internal.appset.zzl;

public final class ExpiryRunnable implements Runnable {

  public ExpiryRunnable(zzl client, zzi unused) {
    this.store = client;
  }

  final zzl store;

  @Override
  public final void run() {
    long expirationTime = store.zza();
    // A value of -1 is treated as never expiring, so nothing happens.
    if (expirationTime != -1 && DefaultClock.getInstance().currentTimeMillis() > expirationTime) {
      zzl.zze(zzl.zzb(store));
    }
  }
}
