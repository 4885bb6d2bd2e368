package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Custom implementation of {@link BaseTaskCallback} for setting result.
 */
public final class SetResultCallback extends BaseTaskCallback {
  public SetResultCallback(TaskRequest taskRequest,
                           TaskCompletionSource tcs) {
    super(taskRequest, tcs);
  }

  @Override
  public final void onResult(Bundle extras) throws RemoteException {
    super.onResult(extras);
    // The task is completed with a null result after the base handling. trySetResult does nothing
    // if the task is already complete.
    taskCompletionSource.trySetResult(null);
  }
}
