/*
 * Play services API call that asks the location service for activity updates at a given detection
 * interval, delivered through a PendingIntent. The constructor only stores the interval and the
 * intent. doExecute checks them, makes the remote call on the connected client's service and
 * reports a success status.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzg;

public final class RequestActivityUpdatesOperation extends v3k {

    final long detectionIntervalMillis;
    final PendingIntent callbackIntent;

    public RequestActivityUpdatesOperation(zzg location, GoogleApiClient googleApiClient, long detectionIntervalMillis,
                                               PendingIntent callbackIntent) {
        super(googleApiClient);
        this.detectionIntervalMillis = detectionIntervalMillis;
        this.callbackIntent = callbackIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zzbe locationClient = (zzbe) anyClient;
        long detectionIntervalMillis = this.detectionIntervalMillis;
        PendingIntent callbackIntent = this.callbackIntent;

        // A null intent fails here with NullPointerException and a negative interval with
        // IllegalArgumentException, both before any remote call; an interval of zero passes.
        Preconditions.checkNotNull(callbackIntent);
        Preconditions.checkArgument(detectionIntervalMillis >= 0, "detectionIntervalMillis must be >= 0");

        ((zzam) locationClient.getService()).zzr(detectionIntervalMillis, true, callbackIntent);
        // Set only after the remote call returns; a RemoteException from that call propagates, and
        // then no success result is set.
        setResult(Status.RESULT_SUCCESS);
    }
}
