/*
 * Builds fixed-size thread pools. Every method ends in zac, which makes a ThreadPoolExecutor with
 * equal core and maximum sizes, an unbounded queue and a 60-second idle timeout, then wraps it so
 * callers cannot change its settings.
 */
package unnamed;

import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.base.zar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceFactory implements zaq {
  public ExecutorServiceFactory(zar zar) {
  }

  private ExecutorServiceFactory() {
  }

  @Override
  public final ExecutorService zaa(ThreadFactory threadFactory, int taskCount)
  {
    // Gives a single worker thread made by the caller's factory.
    return zac(1, threadFactory, 1);
  }

  @Override
  public final ExecutorService zab(int maxThreads, int taskCount)
  {
    // Gives four workers from the JDK default thread factory.
    return zac(4, Executors.defaultThreadFactory(), 2);
  }

  @Override
  public final ExecutorService zac(int maxThreads, ThreadFactory threadFactory, int taskCount)
  {
    ThreadPoolExecutor threadExecutor = new ThreadPoolExecutor(maxThreads, maxThreads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
    // Lets even core threads exit after 60 idle seconds, so an idle pool keeps no threads alive.
    threadExecutor.allowCoreThreadTimeOut(true);
    return Executors.unconfigurableExecutorService(threadExecutor);
  }
}
