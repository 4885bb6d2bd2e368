/*
 * Issues a location-updates request on a client: the constructor stores the request, listener and
 * looper, and doExecute, invoked later with the client, registers the listener for that request
 * together with a status callback.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzbn;
import com.google.android.gms.internal.location.zzz;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesCall extends LocationApiMethod {
    final LocationListener listener;
    final Looper looper;
    final LocationRequest request;

    public LocationUpdatesCall(zzz zzzVar, GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener, Looper looper) {
        super(googleApiClient);
        this.request = locationRequest;
        this.listener = locationListener;
        this.looper = looper;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzbe zzbeVar = (zzbe) anyClient;
        // The status callback is given this call object, which links whatever it reports to this
        // request.
        LocationStatusCallback statusCallback = new LocationStatusCallback(this);
        // The listener goes into a listener holder built from a value derived from the stored
        // looper, with LocationListener's simple class name as the holder's type label, and the
        // request is wrapped before being sent.
        zzbeVar.zzC(zzbf.zzc(null, this.request), ListenerHolders.createListenerHolder(this.listener, zzbn.zza(this.looper), LocationListener.class.getSimpleName()), statusCallback);
    }
}
