package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzah;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task from the status reported by the location service. */
public final class LocationSettingsCallback extends zzah {

    final TaskCompletionSource completionSource;

    public LocationSettingsCallback(FusedLocationProviderClient client, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(zzaa response) {
        Status status = response.getStatus();
        // A null status still completes the task, as an error with code 8, so callers are never
        // left waiting.
        if (status == null) {
            completionSource.trySetException(new ApiException(new Status(8, "Got null status from location service")));
            return;
        }

        int statusCode = status.getStatusCode();
        // Only code 0 counts as success. Any other code becomes the ApiException built from that
        // status.
        if (statusCode == 0) {
            // Unlike trySetException, setResult throws if the task is already complete.
            completionSource.setResult(true);
        } else {
            completionSource.trySetException(ApiExceptionUtil.fromStatus(status));
        }
    }

    @Override
    public final void zzc() {}
}
