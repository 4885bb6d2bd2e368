/*
 * Forwards a successful task to a success listener by running a CompletionRunnable on the given
 * executor, and cancel lets the listener be dropped. The listener field is guarded by the lock
 * object, and the static accessors expose both to other code.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class SuccessListenerForwarder implements TaskCompletionListener {
    private final Executor executor;
    @Nullable
    private OnSuccessListener successListener;
    private final Object lock = new Object();

    public SuccessListenerForwarder(@NonNull Executor executor, @NonNull OnSuccessListener successListener) {
        this.executor = executor;
        this.successListener = successListener;
    }

    // Static accessors for the listener and the lock guarding it.
    public static OnSuccessListener getSuccessListener(SuccessListenerForwarder forwarder) {
        return forwarder.successListener;
    }

    public static Object getLock(SuccessListenerForwarder forwarder) {
        return forwarder.lock;
    }

    @Override // unnamed.TaskCompletionListener
    public final void cancel() {
        synchronized (this.lock) {
            // Clearing the listener under the lock makes every later onComplete skip dispatch.
            this.successListener = null;
        }
    }

    @Override // unnamed.TaskCompletionListener
    public final void onComplete(@NonNull Task task) {
        // Tasks that are not successful are ignored, so nothing is queued for failures or
        // cancellations.
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // The check holds the lock so a cancel made on another thread is seen. The lock is
                // released before execute, so the executor call never runs while the lock is held.
                if (this.successListener == null) {
                    return;
                }
            }
            this.executor.execute(new CompletionRunnable(this, task));
        }
    }
}
