/*
 * Builder for a Play services Api that takes no options. It builds a zah client from the given
 * context, looper, client settings and connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ServiceClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Any options object other than NoOptions makes this cast throw ClassCastException.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        return new com.google.android.gms.common.internal.service.zah(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
