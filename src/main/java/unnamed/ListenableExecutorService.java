/*
 * Narrows the submit methods of ExecutorService so that each returns a ListenableFuture instead of
 * a plain Future. Implementations must return listenable futures from all three submit forms. The
 * two invokeAll forms are redeclared with their inherited List of Future return type.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.Stable;

/**
 * An {@code ExecutorService} whose {@code submit} methods return {@link ListenableFuture}
 * instances.
 */
@DoNotMock(
  "Use TestingExecutors.sameThreadScheduledExecutor, or wrap a real Executor from"
      + " java.util.concurrent.Executors with MoreExecutors.listeningDecorator"
)
@Immutable()
@Stable()
public interface ListenableExecutorService extends ExecutorService {
  @Override()
  public abstract ListenableFuture<?> submit(Runnable task);
  @Override()
  public abstract <T> ListenableFuture<T> submit(Runnable task, @ParametricNullness T result);
  @Override()
  public abstract <T> ListenableFuture<T> submit(Callable<T> task);
  /**
   * Unlike submit, these overrides keep the inherited return type. Callers therefore still get
   * plain Future elements from invokeAll.
   */
  @Override()
  public abstract <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks) throws InterruptedException;
  @Override()
  public abstract <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout,
      TimeUnit unit) throws InterruptedException;
}
