/*
 * Completion listener that removes its completion source from what zaad.zab returns for the API
 * manager, once the task finishes.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCleanup implements OnCompleteListener {
    final zaad apiManager;
    final TaskCompletionSource completionSource;

    public TaskCompletionCleanup(zaad apiManager, TaskCompletionSource completionSource) {
        this.apiManager = apiManager;
        this.completionSource = completionSource;
    }

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(@NonNull Task task) {
        // Runs the same way on success, failure and cancellation, since the task's result is never
        // inspected.
        zaad.zab(this.apiManager).remove(this.completionSource);
    }
}
