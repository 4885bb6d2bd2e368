/*
 * Turns a status callback into a task result: when zzb delivers a Status and an optional
 * PendingIntent, TaskUtil completes the held TaskCompletionSource with a result or an API
 * exception. Only the completion source is kept; the client argument is not stored.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.annotation.Nullable;

public final class Fido2ResultCallback extends zzl {
    final TaskCompletionSource resultSource;

    public Fido2ResultCallback(Fido2PrivilegedApiClient client, TaskCompletionSource resultSource) {
        this.resultSource = resultSource;
    }

    @Override
    public final void zzb(Status status, @Nullable PendingIntent pendingIntent) {
        // The pending intent may be null, and the status decides whether the task succeeds or
        // fails.
        TaskUtil.setResultOrApiException(status, pendingIntent, this.resultSource);
    }
}
