/*
 * Wraps a location API call tied to one LocationListener, run against the connected location
 * client.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzz;
import com.google.android.gms.location.LocationListener;

public final class LocationUpdatesRequest extends LocationApiCall {
    final LocationListener listener;

    /**
     * The client must be a zzbe for the cast to succeed. The listener key is built from the stored
     * listener and the LocationListener simple name, and the result goes to an
     * ApiCallResultCallback wrapping this call.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe) anyClient).zzz(ListenerHolders.createListenerKey(listener, LocationListener.class.getSimpleName()), new ApiCallResultCallback(this));
    }

    public LocationUpdatesRequest(zzz outer, GoogleApiClient googleApiClient, LocationListener locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }
}
