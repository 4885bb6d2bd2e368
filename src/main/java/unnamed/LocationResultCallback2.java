/*
 * Location callback that, for each result, sends its last location with a success status to the
 * stored result callback and then notifies the cancel listener. Availability changes are ignored.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzao;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class LocationResultCallback2 extends LocationCallback {
    final zzao resultCallback;
    final OnTokenCanceledListener cancelListener;

    public LocationResultCallback2(zzbe locationClient, zzao zzaoVar, OnTokenCanceledListener onTokenCanceledListener) {
        this.resultCallback = zzaoVar;
        this.cancelListener = onTokenCanceledListener;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        try {
            // A RemoteException is rethrown unchecked, so when delivery fails the cancel listener
            // below is not called.
            this.resultCallback.zzb(Status.RESULT_SUCCESS, locationResult.getLastLocation());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        // Runs after every successfully delivered result, not only the first one.
        this.cancelListener.onCanceled();
    }
}
