/*
 * Receives credential-request outcomes and forwards each one, wrapped with its status in a zbe
 * result, to the shared ResultHolder.
 */
package unnamed;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbd;
import com.google.android.gms.internal.auth_api.zbe;

public final class CredentialResultCallback extends zbd {
    final ResultHolder resultHolder;

    public CredentialResultCallback(ResultHolder resultHolder) {
        super();
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zbb(Status status, Credential credential) {
        resultHolder.setResult(new zbe(status, credential));
    }

    @Override
    public final void zbc(Status status) {
        // The status-only callback carries no credential, so the stored result pairs the status
        // with a null credential.
        resultHolder.setResult(new zbe(status, null));
    }
}
