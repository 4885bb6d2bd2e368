/*
 * Callback that completes a task completion source from a status and an integer result. TaskUtil
 * sets the boxed result when the status is successful and otherwise fails the task with an API
 * exception. The client argument is not stored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzd;
import com.google.android.gms.internal.auth_api_phone.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultTaskCallback extends zzd {
    final TaskCompletionSource completionSource;
    public ResultTaskCallback(zzr client, TaskCompletionSource source)
    {
        super();
        this.completionSource = source;
    }

    @Override
    public final void zzb(Status status, int result) {
        TaskUtil.setResultOrApiException(status, Integer.valueOf(result), this.completionSource);
    }
}
