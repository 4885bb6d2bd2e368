/*
 * zzb passes the status, a zzt built from the PendingIntent and the completion source given at
 * construction to TaskUtil.setResultOrApiException. The U2fApiClient constructor argument is not
 * stored.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.u2f.U2fApiClient;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class U2fPendingIntentCallback extends zzu
{
    final TaskCompletionSource completionSource;

    public U2fPendingIntentCallback(U2fApiClient u2fApiClient, TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) throws RemoteException {
        TaskUtil.setResultOrApiException(status, new zzt(pendingIntent), this.completionSource);
    }
}
