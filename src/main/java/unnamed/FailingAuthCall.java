/*
 * Auth API call whose failed result is the Status itself and whose body hands the service a
 * StatusCallbackAdapter bound to this call, so the outcome comes back through it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbl;
import com.google.android.gms.internal.auth_api.zbt;

public final class FailingAuthCall extends AuthImpl {
    public FailingAuthCall(zbl owner, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void runWithService(Context context, zbt service) throws RemoteException {
        service.zbf(new StatusCallbackAdapter(this));
    }
}
