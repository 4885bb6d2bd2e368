/*
 * Lets a thread block until a task reports completion. A cancel, failure or success callback
 * counts down a one-shot latch and releases every waiting caller. The result and exception are
 * discarded.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.zzac;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskWaiter<T> implements TaskCompletionListener<T> {
    /**
     * A count of one means the first callback releases the waiters; any later callbacks have no
     * effect.
     */
    private final CountDownLatch latch = new CountDownLatch(1);

    private TaskWaiter() {
    }

    public TaskWaiter(zzac ignored) {
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(T t) {
        this.latch.countDown();
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    /**
     * Returns false if the timeout passes before any completion callback arrives.
     */
    public final boolean awaitWithTimeout(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(j, timeUnit);
    }
}
