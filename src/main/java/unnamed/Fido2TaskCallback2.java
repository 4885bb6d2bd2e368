/*
 * Connects a FIDO2 callback to a Tasks TaskCompletionSource. A successful list result completes
 * the task with that list, and a Status failure completes it with an ApiException wrapping the
 * status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.fido2.Fido2PrivilegedApiClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class Fido2TaskCallback2 extends com.google.android.gms.internal.fido.zzf {
    final TaskCompletionSource completionSource;

    public Fido2TaskCallback2(Fido2PrivilegedApiClient fido2PrivilegedApiClient, TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(List list) {
        this.completionSource.setResult(list);
    }

    @Override
    public final void zzc(Status status) {
        // trySetException only returns false if the task is already finished, while setResult in
        // zzb throws in that case.
        this.completionSource.trySetException(new ApiException(status));
    }
}
