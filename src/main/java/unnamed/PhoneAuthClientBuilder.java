/*
 * Provides the construction step for a Play services API client whose options type is NoOptions.
 * When buildClient is called, it passes the context, looper, settings and both connection
 * callbacks straight to the zzw constructor and drops the options argument, which carries no data.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.zzw;

public final class PhoneAuthClientBuilder
    extends Api.AbstractClientBuilder<Api.ApiOptions.NoOptions, zzw> {
  /**
   * Builds a client for communicating with Phone Auth API.
   */
  @Override
  public final zzw buildClient(final Context context, final Looper looper,
      final ClientSettings clientSettings, final Api.ApiOptions.NoOptions apiOptions,
      final ConnectionCallbacks connectionCallbacks,
      final OnConnectionFailedListener onConnectionFailedListener) {
    return new zzw(context, looper, clientSettings, connectionCallbacks,
        onConnectionFailedListener);
  }
}
