/*
 * Supplies executors that run tasks one at a time on a single thread from the given factory,
 * queuing any extra tasks without bound.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcr;
import com.google.android.gms.internal.measurement.zzcw;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutorFactory implements zzcr {

  public SingleThreadExecutorFactory(zzcw marker) {
    this();
  }

  private SingleThreadExecutorFactory() {}

  @Override
  public final ExecutorService zza(ThreadFactory threadFactory, int i) {
    ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
    // Lets that one thread exit after 60 seconds idle; a new thread is made when work arrives.
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    // The wrapper hides the pool's settings, so callers cannot resize it.
    return Executors.unconfigurableExecutorService(threadPoolExecutor);
  }
}
