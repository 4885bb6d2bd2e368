/*
 * Runs a Callable and settles a TaskCompletionSource with its outcome, so work done on an executor
 * can complete a Task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

final public class CallableTaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource taskSource;

    @Override
    public final void run() {
        Object result;
        try {
            result = callable.call();
        } catch(MlKitException ml) {
            taskSource.setException(ml);
            return;
        } catch(Exception e) {
            // Any other Exception is wrapped with code 13 and kept as the cause; an MlKitException
            // caught above passes through unchanged.
            taskSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
            return;
        }

        taskSource.setResult(result);
    }

    public CallableTaskRunnable(Callable callable, TaskCompletionSource taskCompletionSource) {
        this.callable = callable;
        this.taskSource = taskCompletionSource;
    }
}
