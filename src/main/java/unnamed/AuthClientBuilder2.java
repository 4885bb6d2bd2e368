/*
 * Builds the Google Play services API client for an auth proxy API. The framework calls
 * buildClient with the context, looper, settings and callbacks, and each of these passes straight
 * into the zzbe constructor together with the options object.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzbe;

public final class AuthClientBuilder2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The untyped options argument must be an AuthProxyOptions, or the cast throws
        // ClassCastException; a null passes the cast unchanged.
        AuthProxyOptions authProxyOptions = (AuthProxyOptions) obj;
        return new zzbe(context, looper, clientSettings, authProxyOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
