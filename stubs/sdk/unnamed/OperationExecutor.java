package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the executor of the
 * SDK's operation queue, one worker taking the queued operations in turn.
 */
public final class OperationExecutor extends ThreadPoolExecutor {
    public OperationExecutor(TimeUnit unit, LinkedBlockingQueue<Runnable> queue, ThreadFactory threadFactory) {
        super(1, 1, 60, unit, queue, threadFactory);
    }
}
