/*
 * Lets a thread block until a task finishes. The latch opens once, on onComplete or onSuccess, and
 * await returns true if that happens before the timeout and false if it does not.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskCompletionWaiter implements OnCompleteListener<Void> {
    private final CountDownLatch latch = new CountDownLatch(1);

    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return this.latch.await(timeout, unit);
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Counting down again after the first time changes nothing, so calling both callbacks has
        // the same effect as calling one.
        this.latch.countDown();
    }

    public void onSuccess() {
        this.latch.countDown();
    }
}
