package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode.zzbd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzek;
import com.google.android.gms.internal.mlkit_vision_barcode.zzez;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A {@link Runnable} which executes a {@code Callback} after the completion of a given
 * {@code Future}.
 */
public final class FutureCallbackRunner implements Runnable {

  final Future future;
  final zzek callback;

  public FutureCallbackRunner(Future future, zzek callback) {
    this.future = future;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // The future is cast to zzez here only when it is one; a future of another type goes straight
    // to get(). When zzfa.zza gives a non-null failure, the callback gets
    // it and get() is never called.
    Object result = future;
    Throwable failure = result instanceof zzez ? zzfa.zza((zzez) result) : null;
    if (failure != null) {
      callback.zza(failure);
      return;
    }
    try {
      Future completedFuture = this.future;
      // get() would block on an unfinished future. The IllegalStateException is a
      // RuntimeException, so it reaches callback.zza below rather than escaping.
      if (!completedFuture.isDone()) {
        throw new IllegalStateException(zzbd.zzb("Future was expected to be done: %s", completedFuture));
      }
      boolean interrupted = false;
      // Interruption does not abandon the wait. The flag is remembered and restored afterwards so
      // the calling thread still sees it.
      while (true) {
        try {
          result = completedFuture.get();
          break;
        } catch (InterruptedException unused) {
          interrupted = true;
        } catch (Throwable thrown) {
          // Restore the interrupt before rethrowing so it is not lost on the failure path.
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
          throw thrown;
        }
      }
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    } catch (ExecutionException e) {
      this.callback.zza(e.getCause());
      return;
    } catch (RuntimeException | Error e) {
      this.callback.zza(e);
      return;
    }
    // The result variable now holds the future's value, not the future.
    this.callback.zzb(result);
  }

  @Override
  public final String toString() {
    zzaw helper = zzax.zza(this);
    helper.zza(this.callback);
    return helper.toString();
  }
}
