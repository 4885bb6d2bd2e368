/*
 * Builds the client for a Google Play services API by passing the framework's context, looper,
 * settings, options and connection callbacks to a zbbh constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbu;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbbh;

public final class AuthApiClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener)
    {
        // The options object is cast to zbu, so any other options type throws ClassCastException
        // here. The options argument comes before the client settings in this call.
        return new zbbh(context, looper, (zbu) object, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
