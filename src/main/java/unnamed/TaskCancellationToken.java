/*
 * Signals cancellation through a completable task: complete() sets the task's result, and from
 * then on isCancellationRequested reports true. Listeners given to onCanceledRequested are
 * attached as success listeners on that task, run through the main-thread executor.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskExecutors;

public final class TaskCancellationToken extends CancellationToken {
    /**
     * All cancellation state lives in this task; a completed task is what counts as cancelled.
     */
    private final CompletableTask completionSource = new CompletableTask<>();

    @Override // com.google.android.gms.tasks.CancellationToken
    public final boolean isCancellationRequested() {
        return this.completionSource.isComplete();
    }

    @Override // com.google.android.gms.tasks.CancellationToken
    public final CancellationToken onCanceledRequested(@NonNull OnTokenCanceledListener onTokenCanceledListener) {
        // Returns this token so that registrations can be chained.
        this.completionSource.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TokenCancelSuccessListener(this, onTokenCanceledListener));
        return this;
    }

    public final void complete() {
        this.completionSource.setResult(null);
    }
}
