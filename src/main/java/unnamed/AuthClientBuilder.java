package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

/**
 * Builds the {@link zzam} client from the given context, looper and client settings.
 */
public final class AuthClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(
            final Context context,
            final Looper looper,
            final ClientSettings settings,
            final Object options,
            final GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Any options object other than NoOptions fails this cast with ClassCastException, while
        // null passes. A new client is built on every call.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        // There are no options for this API, so directly create the client with the settings
        // provided.
        return new zzam(context, looper, settings, connectionCallbacks, onConnectionFailedListener);
    }
}
