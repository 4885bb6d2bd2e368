/*
 * Scheduler whose createWorker returns a new ThreadFactoryWorker on each call, and all of them
 * share the single ThreadFactory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryScheduler extends Scheduler {
    private final ThreadFactory threadFactory;

    public ThreadFactoryScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new ThreadFactoryWorker(this.threadFactory);
    }
}
