/*
 * Task that, when executed against a zzau service, calls zzd with the stored zzaq request and a
 * DeviceMetaDataCallback built from this task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferClient;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzau;

public final class AccountTransferRequest extends AccountTransferTask {
    final zzaq request;

    @Override
    public final void execute(zzau service) throws RemoteException {
        service.zzd(new DeviceMetaDataCallback(this, this), this.request);
    }

    /**
     * Only the request is kept; the client and the int are ignored, and the superclass gets the
     * fixed code 1608 and null.
     */
    public AccountTransferRequest(AccountTransferClient accountTransferClient, int i, zzaq request) {
        super(1608, null);
        this.request = request;
    }
}
