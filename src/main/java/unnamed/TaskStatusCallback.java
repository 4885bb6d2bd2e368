/*
 * Completes a Play services task from a Status callback by passing the status to TaskUtil, which
 * sets a null result on success or an ApiException on failure; the request argument is not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends com.google.android.gms.common.moduleinstall.internal.zaa {
    final TaskCompletionSource taskSource;

    public TaskStatusCallback(zay request, TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void zab(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
    }
}
