/*
 * Wraps a Lock so that waiting to acquire it is not one long block: lock() makes timed 50 ms
 * attempts on the wrapped lock and runs the checkCancelled runnable after each failed attempt. If
 * the thread is interrupted while waiting, the exception goes to the supplied handler and lock()
 * then returns. The second constructor wraps a new ReentrantLock.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

/** A [Lock] which lets you check for cancellation. */
public final class CancellableLock extends DelegatingLock {
  @NonNull private final Runnable checkCancelled;
  @NonNull private final Function1<InterruptedException, Unit> interruptedExceptionHandler;

  public CancellableLock(
      @NonNull Lock lock,
      @NonNull Runnable checkCancelled,
      @NonNull Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
    super(lock);
    Intrinsics.checkNotNullParameter(lock, "lock");
    Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
    Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
    this.checkCancelled = checkCancelled;
    // The cast narrows the handler's type; it is only ever invoked with an InterruptedException,
    // so the narrowing holds.
    this.interruptedExceptionHandler =
        (Function1<InterruptedException, Unit>) interruptedExceptionHandler;
  }

  public CancellableLock(
      @NonNull Runnable checkCancelled,
      @NonNull Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
    this(new ReentrantLock(), checkCancelled, interruptedExceptionHandler);
    Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
    Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
  }

  @Override
  public void lock() {
    try {
      // Each failed 50 ms attempt triggers one check, so the check runs roughly every 50 ms while
      // the lock stays held elsewhere.
      while (!getLock().tryLock(50, TimeUnit.MILLISECONDS)) {
        checkCancelled.run();
      }
    } catch (InterruptedException e) {
      interruptedExceptionHandler.invoke(e);
    }
  }
}
