/*
 * Completes a task source when a proxy response arrives, building a Status from the response's
 * Google Play services status code.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.internal.auth.zzbo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyResponseCallback extends zzbd {
  final TaskCompletionSource completionSource;

  public ProxyResponseCallback(zzbo client, TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public final void zzb(ProxyResponse response) throws RemoteException {
    // On a successful status TaskUtil sets the response as the task result; otherwise it fails the
    // task with an ApiException for that status.
    TaskUtil.setResultOrApiException(new Status(response.googlePlayServicesStatusCode), response, this.completionSource);
  }
}
