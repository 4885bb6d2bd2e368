/*
 * Completion callback that turns a status and an optional pending intent into the outcome of a
 * task. On success the task gets the pending intent as its result; otherwise it fails with an API
 * exception built from the status.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbag;
import com.google.android.gms.internal.auth_api.zbbg;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResolveResultCallback extends zbag {
    final TaskCompletionSource taskSource;

    @Override
    public final void zbb(final Status status, final PendingIntent pendingIntent) throws RemoteException {
        TaskUtil.setResultOrApiException(status, pendingIntent, taskSource);
    }

    public ResolveResultCallback(final zbbg clientImpl, final TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }
}
