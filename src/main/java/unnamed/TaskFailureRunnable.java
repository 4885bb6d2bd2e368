/*
 * Delivers a failed Task's exception to the listener kept by a FailureListenerHolder. run reads
 * the listener while holding the holder's lock and skips delivery if none is set. The task must
 * already hold an exception, or checkNotNull throws.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

public final class TaskFailureRunnable implements Runnable {
    final FailureListenerHolder owner;
    final Task task;

    public TaskFailureRunnable(FailureListenerHolder failureListenerHolder, Task task) {
        this.owner = failureListenerHolder;
        this.task = task;
    }

    @Override
    public final void run() {
        // Both reads of the listener happen inside this lock, so they see the same value as long
        // as writers take the same lock.
        synchronized (FailureListenerHolder.getLock(this.owner)) {
            FailureListenerHolder failureListenerHolder = this.owner;
            if (FailureListenerHolder.getListener(failureListenerHolder) != null) {
                FailureListenerHolder.getListener(failureListenerHolder).onFailure(Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
