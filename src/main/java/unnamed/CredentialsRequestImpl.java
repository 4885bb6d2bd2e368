/*
 * Base class for Credentials API calls run through a GoogleApiClient. When the call executes,
 * doExecute casts the client to zbo and passes its context and its service, cast to zbt, to the
 * subclass's runWithService. setResult accepts any object and casts it to Result before handing it
 * to the base class.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth_api.zbo;
import com.google.android.gms.internal.auth_api.zbt;

public abstract class CredentialsRequestImpl extends BaseImplementation.ApiMethodImpl {
    public CredentialsRequestImpl(GoogleApiClient googleApiClient) {
        super(Auth.CREDENTIALS_API, googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbo gmsClient = (zbo) anyClient;
        runWithService(gmsClient.getContext(), (zbt) gmsClient.getService());
    }

    public abstract void runWithService(Context context, zbt gms) throws DeadObjectException, RemoteException;

    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        // A non-Result argument fails here with ClassCastException.
        super.setResult((Result) result);
    }
}
