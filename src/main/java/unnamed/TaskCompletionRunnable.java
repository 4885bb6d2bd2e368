package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A {@link Runnable} that propagates all exceptions to a {@link TaskCompletionSource}.
 *
 */
public abstract class TaskCompletionRunnable implements Runnable {

  /**
   * Null when built with the no-argument constructor. Failures from execute are then caught and
   * dropped without trace.
   */
  @Nullable
  private final TaskCompletionSource completionSource;

  /**
   * Instantiates a new task completion runnable.
   */
  public TaskCompletionRunnable() {
    completionSource = null;
  }

  /**
   * Instantiates a new task completion runnable.
   *
   * @param completionSource
   *          the completion source
   */
  public TaskCompletionRunnable(@Nullable final TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  /**
   * Executes some logic possibly raising exceptions. Any extant TaskCompletionSource will be
   * notified of the error.
   */
  @Override
  public final void run() {
    // Only Exception is caught. An Error thrown by execute still propagates to the thread running
    // this.
    try {
      execute();
    } catch (final Exception e) {
      reportException(e);
    }
  }

  /**
   * Runs the TaskCompletionRunnable.
   */
  public abstract void execute();

  /**
   * Gets the completion source.
   *
   * @return the completion source
   */
  @Nullable
  public final TaskCompletionSource getCompletionSource() {
    return completionSource;
  }

  /**
   * Report exception.
   *
   * @param e
   *          the exception to report
   */
  public final void reportException(final Exception e) {
    // If the TaskCompletionSource is null, this will be a no-op.
    if (completionSource != null) {
      // trySetException does nothing if the task is already complete, so an earlier result or
      // failure is kept.
      completionSource.trySetException(e);
    }
  }
}
