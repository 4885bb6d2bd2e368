/*
 * Completes a TaskCompletionSource with the string that arrives through zzc.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.internal.auth.zzbo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultCallback extends zzbd {
    final TaskCompletionSource completionSource;

    /**
     * The client argument is not kept.
     */
    public TokenResultCallback(zzbo client, TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzc(String str) throws RemoteException {
        // A non-null string completes the task successfully with that string. A null string yields
        // status 3006, which the task receives as an ApiException.
        TaskUtil.setResultOrApiException(str != null ? Status.RESULT_SUCCESS : new Status(3006), str, this.completionSource);
    }
}
