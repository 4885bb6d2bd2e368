/*
 * Bridges a result-holder callback to a Task by forwarding either a failed status or a status
 * result into the wrapped TaskCompletionSource, so whoever holds its Task sees completion or an
 * ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiResultCallback implements BaseImplementation.ResultHolder {
    private final TaskCompletionSource completionSource;

    public ApiResultCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        this.completionSource.setException(new ApiException(status));
    }

    @Override
    public final void setResult(Object obj) {
        // The result is cast to Status, so a non-Status result throws ClassCastException; a
        // successful status completes the Task with null, any other becomes an ApiException.
        TaskUtil.setResultOrApiException((Status) obj, (Object) null, this.completionSource);
    }
}
