/*
 * Closes the held CloseableHandle whenever the observed Task completes; the task's outcome is
 * never inspected, so success, failure and cancellation all close it.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A listener that closes closeable when task is completed.
 */
public final class CloseOnCompleteListener implements OnCompleteListener {
    public final CloseableHandle closeable;
    public CloseOnCompleteListener(CloseableHandle closeable) { this.closeable = closeable; }
    @Override
    public final void onComplete(Task task) { int i = HandleState.flag; closeable.close(); }
}
