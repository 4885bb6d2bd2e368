/*
 * Sends a stored proxy request through the client that execute receives, with a response callback
 * built around this call to take the result.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.auth.zzbh;
import com.google.android.gms.internal.auth.zzbt;

public final class ProxyRequestCall extends ProxyApiMethod {
    /**
     * Held from construction until execute runs, and then sent along with the callback.
     */
    final ProxyRequest request;

    public ProxyRequestCall(zzbt zzbtVar, GoogleApiClient googleApiClient, ProxyRequest proxyRequest) {
        super(googleApiClient);
        this.request = proxyRequest;
    }

    @Override
    public final void execute(Context context, zzbh zzbhVar) throws RemoteException {
        zzbhVar.zze(new ProxyResponseCallback(this), this.request);
    }
}
