/*
 * Completes a task with the installation ID once a persisted entry is unregistered, registered or
 * errored. onException returns false and leaves the task untouched.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public class InstallationIdListener implements InstallationStateListener {
    final TaskCompletionSource<String> taskCompletionSource;

    @Override
    public boolean onException(Exception exception) {
        return false;
    }

    @Override
    public boolean onStateReached(PersistedInstallationEntry installationStatus) {
        // Any other state returns false so the listener keeps waiting. trySetResult returns false,
        // not an exception, if the task was already completed.
        if (!installationStatus.isUnregistered() && !installationStatus.isRegistered() && !installationStatus.isErrored()) {
            return false;
        }
        this.taskCompletionSource.trySetResult(installationStatus.getFirebaseInstallationId());
        return true;
    }

    public InstallationIdListener(TaskCompletionSource<String> taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }
}
