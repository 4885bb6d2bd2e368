/*
 * Remote call that, when run with a location service object and a task completion source, passes
 * the holder's listener key and a new callback to zzy. The callback wraps the client and the task
 * source.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FusedLocationRequestExecutor extends LocationRemoteCall {
    final FusedLocationProviderClient client;
    final ListenerHolder holder;

    public FusedLocationRequestExecutor(FusedLocationProviderClient fusedLocationProviderClient, ListenerHolder listenerHolder) {
        this.client = fusedLocationProviderClient;
        this.holder = listenerHolder;
    }

    /**
     * Both arguments arrive untyped and are cast directly, so any other argument types throw
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzbe zzbeVar = (zzbe) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // When zzb() returns false, nothing is built or passed on, and this method does not touch
        // the task source.
        if (!zzb()) {
            return;
        }
        FusedLocationProviderClient fusedLocationProviderClient = this.client;
        LocationSettingsCallback2 callback = new LocationSettingsCallback2(fusedLocationProviderClient, taskCompletionSource);
        ListenerHolder.ListenerKey listenerKey = this.holder.getListenerKey();
        // With a null listener key, the callback is created but never handed to the service
        // object.
        if (listenerKey != null) {
            zzbeVar.zzy(listenerKey, callback);
        }
    }
}
