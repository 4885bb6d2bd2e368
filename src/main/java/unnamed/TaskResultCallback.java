/*
 * After the base callback handles the bundle, completes the pending task with a null result;
 * trySetResult leaves an already completed task unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends BaseTaskCallback {
    public TaskResultCallback(TaskRequest taskRequest, TaskCompletionSource taskCompletionSource) {
        super(taskRequest, taskCompletionSource);
    }

    @Override
    public final void zzc(Bundle bundle) throws RemoteException {
        super.zzc(bundle);
        this.zza.trySetResult(null);
    }
}
