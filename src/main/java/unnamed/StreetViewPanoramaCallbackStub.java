/*
 * Adapter that receives a panorama delegate through zzb, wraps it in a StreetViewPanorama and
 * passes it to the callback given at construction.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbs;

public final class StreetViewPanoramaCallbackStub extends zzbs {
  final OnStreetViewPanoramaReadyCallback callback;

  public StreetViewPanoramaCallbackStub(
      StreetViewHost host, OnStreetViewPanoramaReadyCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void zzb(IStreetViewPanoramaDelegate panoramaDelegate) throws RemoteException {
    // A new wrapper is built for each delegate delivered, and any RemoteException propagates to
    // the caller.
    StreetViewPanorama panorama = new StreetViewPanorama(panoramaDelegate);
    callback.onStreetViewPanoramaReady(panorama);
  }
}
