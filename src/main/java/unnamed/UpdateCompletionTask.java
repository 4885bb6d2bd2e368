/*
 * Sends one completion request to the bound remote service with the manager's client name, request
 * options and a callback tied to resultSource; if the binder call throws, it logs under name and
 * fails resultSource.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UpdateCompletionTask extends TaskRunnable2 {
    final UpdateManager2 updateManager;
    final TaskCompletionSource resultSource;
    final String name;

    public UpdateCompletionTask(UpdateManager2 updateManager, TaskCompletionSource parentSource, TaskCompletionSource resultSource, String name) {
        // parentSource goes to the base task; resultSource is what this task fails on error.
        super(parentSource);
        this.updateManager = updateManager;
        this.resultSource = resultSource;
        this.name = name;
    }

    @Override // unnamed.TaskRunnable2
    public final void execute() {
        try {
            ((NativeEventCallback) this.updateManager.serviceBinder.getService()).onNativeEvent(UpdateManager2.clientName(this.updateManager), UpdateManager2.requestOptions(), new UpdateCallback(this.updateManager, this.resultSource));
        } catch (RemoteException e) {
            UpdateManager2.logger().error(e, "completeUpdate(%s)", this.name);
            this.resultSource.trySetException(new RuntimeException(e));
        }
    }
}
