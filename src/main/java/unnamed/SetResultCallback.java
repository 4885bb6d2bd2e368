/*
 * Completes the linked task with a null result after the base callback has handled the bundle;
 * trySetResult does nothing if the task already finished.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetResultCallback extends BaseTaskCallback {
    public SetResultCallback(TaskRequest taskRequest, TaskCompletionSource source) {
        super(taskRequest, source);
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        super.onResult(bundle);
        taskCompletionSource.trySetResult(null);
    }
}
