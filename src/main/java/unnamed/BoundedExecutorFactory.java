/*
 * Builds the executor that zza hands out: a pool of at most two threads that can shrink to none
 * when idle, wrapped so callers cannot reconfigure it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BoundedExecutorFactory implements com.google.android.gms.internal.vision.zzf {
    BoundedExecutorFactory() {
    }

    /**
     * Both int arguments are ignored, so every call returns a new, identically configured pool.
     */
    @Override
    public final ExecutorService zza(int first, int second) {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        // Core and maximum sizes are both 2, so the pool never grows past two threads. The
        // unbounded LinkedBlockingQueue makes extra tasks wait instead of being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
