package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the wrapped executor. If the wrapped executor throws, cancels the provided
 * {@link CancellationTokenSource} when cancellation was requested, otherwise fails the task with the
 * thrown exception; the exception is rethrown either way.
 */
public final class CancelOnFailureExecutor implements Executor {
  public final Executor executor;
  public final CancellationToken cancellationToken;
  public final CancellationTokenSource cancellationTokenSource;
  public final TaskCompletionSource taskCompletionSource;

  public CancelOnFailureExecutor(
      Executor executor,
      CancellationToken cancellationToken,
      CancellationTokenSource cancellationTokenSource,
      TaskCompletionSource taskCompletionSource) {
    this.executor = executor;
    this.cancellationToken = cancellationToken;
    this.cancellationTokenSource = cancellationTokenSource;
    this.taskCompletionSource = taskCompletionSource;
  }

  @Override
  public final void execute(Runnable runnable) {
    Executor executor = this.executor;
    CancellationToken cancellationToken = this.cancellationToken;
    CancellationTokenSource cancellationTokenSource = this.cancellationTokenSource;
    TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
    try {
      executor.execute(runnable);
    } catch (RuntimeException re) {
      // If cancellation was already requested, the task is cancelled through the source instead of
      // failing with the exception.
      if (cancellationToken.isCancellationRequested()) {
        cancellationTokenSource.cancel();
      } else {
        taskCompletionSource.setException(re);
      }
      // Rethrown in both branches so the caller of execute still sees the rejection.
      throw re;
    }
  }
}
