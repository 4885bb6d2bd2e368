/*
 * Turns a FIDO2 privileged API status callback into a Tasks result. zzb hands the status and
 * optional pending intent to TaskUtil, which completes the stored TaskCompletionSource with the
 * intent on success or with an ApiException otherwise.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.annotation.Nullable;

public final class Fido2StatusCallback extends zzl {
    final TaskCompletionSource taskCompletionSource;

    public Fido2StatusCallback(Fido2PrivilegedApiClient fido2PrivilegedApiClient, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, @Nullable PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.taskCompletionSource);
    }
}
