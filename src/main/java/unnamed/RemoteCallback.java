/*
 * Auth API call that, once connected, asks the zzbh service through zzd to report back via a
 * ServiceCallback that wraps this call.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.auth.zzbh;
import com.google.android.gms.internal.auth.zzbt;

public final class RemoteCallback extends AuthProxyApiMethod {
    /**
     * The api argument is not stored, and only the client reaches the superclass.
     */
    public RemoteCallback(zzbt api, GoogleApiClient googleApiClient) {
		super(googleApiClient);
	}

    @Override
    public final void runWithService(Context context, zzbh zzbh) throws RemoteException {
        zzbh.zzd(new ServiceCallback(this));
    }
}
