/*
 * Wraps an add-geofences request as a location API call: the constructor stores the request and
 * the pending intent, and doExecute forwards both to the connected client, passing this call
 * object as the third argument.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.GeofencingRequest;

public final class AddGeofencesCall extends LocationApiMethod {
    final GeofencingRequest geofencingRequest;
    final PendingIntent pendingIntent;

    public AddGeofencesCall(zzaf present, GoogleApiClient client, GeofencingRequest request, PendingIntent intent) {
        super(client);
        this.geofencingRequest = request;
        this.pendingIntent = intent;
    }

    /**
     * The client passed in is cast to zzbe, so it must be that type or the cast throws.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe) anyClient).zzq(this.geofencingRequest, this.pendingIntent, this);
    }
}
