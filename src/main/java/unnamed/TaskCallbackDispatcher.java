/*
 * Queues TaskCompletionListener callbacks and runs them against a Task in arrival order. enqueue
 * and drain share one lock-guarded queue. The draining flag makes a second drain return at once
 * while another is in progress, so only one thread calls listeners at a time.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Enqueues TaskCompletionListener callbacks and runs them back-to-back.
 * Callbacks are enqueued by any thread and are dispatched single thread at a time.
 */
public final class TaskCallbackDispatcher {

    private final Object lock = new Object();
    private Queue queue;
    private boolean draining;

    public final void enqueue(@NonNull TaskCompletionListener listener) {
        synchronized(lock) {
            // Created lazily, so a drain before any enqueue returns without doing anything.
            if(queue == null) { queue = new ArrayDeque(); }
            queue.add(listener);
        }
    }

    public final void drain(@NonNull Task task) {
        synchronized(lock) {
            if(queue == null || draining) { return; }

            draining = true;
        }
        while(true) {
            TaskCompletionListener listener;
            synchronized(lock) {
                listener = (TaskCompletionListener)queue.poll();
                if(listener == null) {
                    draining = false;
                    return;
                }
            }
            // Runs outside the lock, so a listener may enqueue more work, which this loop then
            // picks up.
            listener.onComplete(task);
        }
    }
}
