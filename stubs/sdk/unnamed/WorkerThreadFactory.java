package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): makes the operation
 * queue's worker threads (daemons, so they don't keep the process alive).
 */
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "UZQueueWorker");
        thread.setDaemon(true);
        return thread;
    }
}
