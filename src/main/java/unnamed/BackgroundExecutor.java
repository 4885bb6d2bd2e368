/*
 * Lazily creates one shared thread pool for background work and returns that same instance on
 * every later call.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.annotation.Nullable;

/**
 * Executor used for background work.
 */
public final class BackgroundExecutor {

    @Nullable
    private static ThreadPoolExecutor executor;

    /**
     * Synchronized so two threads calling this first at the same time cannot each build a pool.
     */
    public static synchronized Executor getExecutor() {
        if (executor == null) {
            // One core and one maximum thread with an unbounded queue, so tasks run one at a time
            // in submission order.
            executor = new ThreadPoolExecutor(
                    1,
                    1,
                    10L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    new SplitCompatThreadFactory()
            );
            // Lets the only thread exit after 10 idle seconds; the next submitted task starts a
            // new one.
            executor.allowCoreThreadTimeOut(true);
        }

        return executor;
    }
}
