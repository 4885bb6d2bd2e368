/*
 * Lets the base callback handle the result first, then completes the shared TaskCompletionSource
 * with the integer result code.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback extends BaseTaskCallback {
  public TaskCompletionCallback(TaskRequest taskRequest, TaskCompletionSource taskCompletionSource) {
    super(taskRequest, taskCompletionSource);
  }

  @Override
  public final void onTaskResult(int i, Bundle bundle) throws RemoteException {
    super.onTaskResult(i, bundle);
    // trySetResult does not throw when the source is already complete, so a repeated callback
    // keeps the first result.
    this.taskCompletionSource.trySetResult(i);
  }
}
