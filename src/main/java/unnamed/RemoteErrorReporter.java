/*
 * Runnable that reports an ad request error code to a stored listener, converting the code with a
 * helper before the call. A RemoteException from that call is logged with a message and does not
 * propagate.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.ads.zzciz;

public final class RemoteErrorReporter implements Runnable {
  final zzbyx listener;

  final AdRequest.ErrorCode errorCode;
  
  public RemoteErrorReporter(zzbyx listener, AdRequest.ErrorCode errorCode) {
    this.listener = listener;
    this.errorCode = errorCode;
  }
  
  @Override
  public final void run() {
    try {
      zzbyx.zza(this.listener).zzg(zzbyy.zza(this.errorCode));
      // The same two helper calls as above turn the stored listener and error code into the target
      // and its argument.
      return;
    } catch (RemoteException remoteException) {
      zzciz.zzl("#007 Could not call remote method.", remoteException);
      return;
    } 
  }
}
