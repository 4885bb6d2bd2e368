/*
 * zzc fetches the remote service from client.zza and calls its zzi with TaskRequest.zzl(client)
 * and a bmj wrapping the second completion source. On RemoteException it logs the error and fails
 * that source. The first source goes to mtk.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionStatesCallback extends mtk {
  final TaskRequest client;
  final TaskCompletionSource taskSource;

  public SessionStatesCallback(TaskRequest client, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2) {
    super(taskCompletionSource);
    this.client = client;
    this.taskSource = taskCompletionSource2;
  }

  @Override
  public final void zzc() {
    try {
      IInterface service = client.zza.zze();
      ((brj) service).zzi(TaskRequest.zzl(client), new bmj(client, taskSource));
    } catch (RemoteException e) {
      TaskRequest.zzk().zzc(e, "getSessionStates");
      taskSource.trySetException(new RuntimeException(e));
    }
  }
}
