/*
 * Asks the location settings service to check a LocationSettingsRequest through a GoogleApiClient.
 * The request is kept at construction, doExecute sends it with this call as the result target, and
 * createFailedResult supplies the result when the call fails.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzbm;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.zzbr;

public final class LocationSettingsCall extends zzbr {
    final LocationSettingsRequest request;

    public LocationSettingsCall(zzbm api, GoogleApiClient googleApiClient, LocationSettingsRequest locationSettingsRequest, String str) {
        super(googleApiClient);
        this.request = locationSettingsRequest;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        // A failed call still yields a LocationSettingsResult, holding the failure status and null
        // in place of settings states.
        return new LocationSettingsResult(status, null);
    }

    /**
     * The client is cast to zzbe, and the stored request goes to zzr together with this call
     * object.
     */
    @Override // com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzbe) anyClient).zzr(this.request, this, null);
    }
}
