/*
 * Completes a TaskCompletionSource from a status and a boolean: TaskUtil sets the boolean as the
 * task result on success, or an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzf;
import com.google.android.gms.internal.auth_api_phone.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PhoneResultCallback extends zzf {
    final TaskCompletionSource taskSource;

    /**
     * The zzr argument is neither stored nor used.
     */
    public PhoneResultCallback(zzr client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, boolean result) {
        TaskUtil.setResultOrApiException(status, Boolean.valueOf(result), this.taskSource);
    }
}
