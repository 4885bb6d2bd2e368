/*
 * Location API call that, when run against the connected client, sends the stored geofencing
 * request to the location service together with a callback wrapping this task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.zzbx;

public final class RemoveGeofencingRequestTask extends LocationApiMethod {
   final zzbx geofencingRequest;

   /**
    * The zzaf argument is not kept; only the API client and the request are used.
    */
   public RemoveGeofencingRequestTask(zzaf client, GoogleApiClient apiClient, zzbx request) {
      super(apiClient);
      geofencingRequest = request;
   }

   @Override
   public final void doExecute(Api.AnyClient client) throws RemoteException {
      zzbe locationClient = (zzbe)client;
      zzbx removeGeofencingRequest = this.geofencingRequest;
      // Throws before the service is reached if no request was supplied.
      Preconditions.checkNotNull(removeGeofencingRequest, "removeGeofencingRequest can't be null.");
      Preconditions.checkNotNull(this, "ResultHolder not provided.");
      StatusResultCallback2 callback = new StatusResultCallback2(this);
      zzam service = (zzam)locationClient.getService();
      service.zzm(removeGeofencingRequest, callback);
   }
}
