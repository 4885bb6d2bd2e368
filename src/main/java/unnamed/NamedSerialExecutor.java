package unnamed;

import androidx.annotation.NonNull;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedSerialExecutor implements Executor {
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final ThreadPoolExecutor executor;

    private WeakReference<Thread> lastThread;

    /**
     * Creates a single-thread executor whose threads are named after the given name plus a counter.
     */
    public NamedSerialExecutor(final String name) {
        this.lastThread = new WeakReference<>(null);
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread t = new Thread(runnable, name + " #" + threadCounter.getAndIncrement());
                lastThread = new WeakReference<>(t);
                return t;
            }
        };
        // One thread at most plus an unbounded queue, so tasks run one at a time in submission
        // order.
        executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), factory);
        // Lets the only thread end after 30 idle seconds; the next one gets the next counter
        // number.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Runs the command directly when called from the most recently created pool thread,
     * otherwise hands it to the pool.
     */
    @Override
    public final void execute(@NonNull Runnable command) {
        // Work submitted from the pool thread runs inline instead of queueing, so it runs ahead of
        // queued tasks. The weak reference does not keep an ended thread alive.
        if (Thread.currentThread() == lastThread.get()) {
            command.run();
        } else {
            executor.execute(command);
        }
    }
}
