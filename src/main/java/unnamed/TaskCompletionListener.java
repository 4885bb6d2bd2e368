/*
 * Callback contract for a task, notified with the finished task and able to be cancelled.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public interface TaskCompletionListener<TResult> {
    void cancel();

    void onComplete(@NonNull Task task);
}
