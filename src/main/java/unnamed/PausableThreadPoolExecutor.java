/*
 * Runs tasks on a thread pool that can be paused. Before each task, its worker waits under a
 * ReentrantLock until the paused flag is cleared. pause and resume change the flag under the same
 * lock, so a resume cannot slip between a worker's check and its wait.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class PausableThreadPoolExecutor extends ThreadPoolExecutor {
    /**
     * Starts true, so no task runs until resume is first called.
     */
    private boolean paused = true;
    private final ReentrantLock pauseLock = new ReentrantLock();
    private final Condition unpaused = pauseLock.newCondition();

    public PausableThreadPoolExecutor(final int maxWorkers, final int maxQueueSize,
                                      final long timeout, final TimeUnit timeUnit, final BlockingQueue<Runnable> queue) {
        // Always exactly 3 threads, whatever sizes are passed in
        super(3, 3, 10L, timeUnit, queue);
    }

    @Override
    public final void beforeExecute(final Thread t, final Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        try {
            while (paused) unpaused.await();
        } catch (InterruptedException ie) {
            // An interrupt ends the wait and sets the flag on the worker again, and the task then
            // runs even while paused.
            t.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }

    public final void pause() {
        pauseLock.lock();
        try {
            paused = true;
        } finally {
            pauseLock.unlock();
        }
    }

    public final void resume() {
        pauseLock.lock();
        try {
            paused = false;
            // Every blocked worker must check the flag again, so all of them are woken.
            unpaused.signalAll();
        } finally {
            pauseLock.unlock();
        }
    }
}
