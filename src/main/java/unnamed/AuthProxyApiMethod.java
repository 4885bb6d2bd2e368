/*
 * Base for calls made through the AuthProxy API: the constructor binds each call to AuthProxy.API
 * and the given client. When the call runs, doExecute casts the connected client to zzbe and
 * passes that client's context and its zzbh service to the subclass's runWithService. A failure
 * becomes a zzbv result that carries the status.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzbe;
import com.google.android.gms.internal.auth.zzbh;
import com.google.android.gms.internal.auth.zzbv;

public abstract class AuthProxyApiMethod extends BaseImplementation.ApiMethodImpl {
    public AuthProxyApiMethod(GoogleApiClient client) {
        super(AuthProxy.API, client);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzbv(status);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        // The cast throws ClassCastException when the value is not a Result.
        super.setResult((Result) result);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zzbe authClient = (zzbe) client;
        this.runWithService(authClient.getContext(), (zzbh) authClient.getService());
    }

    public abstract void runWithService(Context context, zzbh service) throws RemoteException;
}
