/*
 * Task API call whose doExecute always throws NoSuchMethodError, so the task completion source it
 * receives is never completed here.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnsupportedApiCall extends TaskApiCall {
    @Override
    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        throw new NoSuchMethodError();
    }
}
