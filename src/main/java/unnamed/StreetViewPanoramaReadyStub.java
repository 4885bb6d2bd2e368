/*
 * Bridges the internal Street View callback to the public one: when zzb receives the panorama
 * delegate, it wraps it in a new StreetViewPanorama and passes that to the stored callback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbs;

public final class StreetViewPanoramaReadyStub extends zzbs {
    final OnStreetViewPanoramaReadyCallback callback;

    public StreetViewPanoramaReadyStub(PanoramaViewOwner owner, OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) {
        this.callback = onStreetViewPanoramaReadyCallback;
    }

    @Override
    public final void zzb(IStreetViewPanoramaDelegate iStreetViewPanoramaDelegate) throws RemoteException {
        OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback = this.callback;
        // A new wrapper is created for each delivered delegate and passed straight to the
        // callback.
        StreetViewPanorama streetViewPanorama = new StreetViewPanorama(iStreetViewPanoramaDelegate);
        onStreetViewPanoramaReadyCallback.onStreetViewPanoramaReady(streetViewPanorama);
    }
}
