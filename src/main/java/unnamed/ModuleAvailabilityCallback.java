/*
 * Bridges a Play services module-availability callback to a Task. When zae arrives with a status
 * and a response, TaskUtil completes the stored TaskCompletionSource with the response if the
 * status is successful, or with an ApiException built from the status otherwise.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleAvailabilityCallback extends com.google.android.gms.common.moduleinstall.internal.zaa {
    final TaskCompletionSource taskCompletionSource;

    /**
     * The client argument is not kept; only the completion source is stored.
     */
    public ModuleAvailabilityCallback(zay client, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zae(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) {
        TaskUtil.trySetResultOrApiException(status, moduleAvailabilityResponse, this.taskCompletionSource);
    }
}
