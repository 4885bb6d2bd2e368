/*
 * Dispatches operations to an executor, or parks them in a waiting set with a next attempt time.
 * enqueue either starts an operation or parks it. scheduleRetry moves a failed operation back to
 * waiting with a delay of at least ten seconds. onRequestSuccess counts a completion and, in state
 * 2, sweeps the waiting set through runReadyRequests. Both sets are synchronized collections
 * because enqueue and updateProgress touch them without holding the manager's lock. updateProgress
 * reports a completion ratio and idleness to an optional listener.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Runs queued operations on an executor and moves failed ones back to a waiting set,
 * from which they are run again once their next attempt time has passed.
 */
public final class UZQueueManager {

    /**
     * The executor is built in initQueues over queue, so the two are always replaced together.
     */
    public OperationExecutor executor;
    public LinkedBlockingQueue<Runnable> queue;
    // 1 keeps new operations waiting; 2 runs them at once and runs ready waiting ones after each success
    public int queueState;
    public Set<Operation> runningRequests;
    public Set<Operation> waitingRequests;
    @Inject
    public Provider<RemoteLogger> logger;
    public ProgressListener listener;
    /**
     * updateProgress subtracts this from completedCount; any negative value forces a reported
     * progress of 0.
     */
    public int initialTotal;
    public int completedCount;
    @Inject
    public ResourceManager configProvider;
    public final Timer timer;

    public UZQueueManager() {
        initialTotal = 0;
        timer = new Timer();
        queueState = 2;
        // initQueues also resets completedCount and replaces both sets, so a later call forgets
        // every tracked operation.
        initQueues();
    }

    public final void initQueues() {
        queue = new LinkedBlockingQueue<Runnable>();
        completedCount = 0;
        runningRequests = Collections.synchronizedSet(new HashSet<>());
        waitingRequests = Collections.synchronizedSet(new HashSet<>());
        executor = new OperationExecutor(TimeUnit.SECONDS, queue, new WorkerThreadFactory());
    }

    public final void enqueue(Operation operation) {
        // In state 1, or when canExecute is false, the operation is parked. The next attempt time
        // is not checked here, so an executable operation starts at once.
        if (queueState != 1 && operation.canExecute()) {

            runningRequests.add(operation);
            executor.execute(new OperationRunnable(operation));
        } else {
            waitingRequests.add(operation);
        }
    }

    public final synchronized void runReadyRequests() {
        try {
            // The loop iterates over a copy so the waiting set can be changed inside it without a
            // ConcurrentModificationException.
            Set<Operation> copy = new HashSet<>(waitingRequests);
            for (Operation operation : copy) {
                // Strict less-than: an operation becomes eligible only after its next attempt time
                // has passed.
                if (operation.canExecute() && operation.getNextAttemptTime() < System.currentTimeMillis()) {
                    if (operation.isLoggingEnabled())
                        logger.get().logVerbose(UZQueueManager.class.getSimpleName(), "L01E001", "Adding to operation queue (" + waitingRequests.size() + "): " + operation.getDescription());
                    waitingRequests.remove(operation);
                    runningRequests.add(operation);
                    executor.execute(new OperationRunnable(operation));
                }
            }
        } catch (Exception e) {
            // Any exception ends the sweep early: operations already moved stay running, and the
            // rest remain waiting.
            logger.get().logError(UZQueueManager.class.getSimpleName(), "L01E014", "Error to operation queue with message:" + e.getMessage());
        }
    }

    public final synchronized void scheduleRetry(Operation operation, String message) {
        QueueSettings settings = configProvider.queueSettings;
        // The retry delay in milliseconds is floored at 10000, so a configured 5000 gives 10000
        // while 30000 stays 30000.
        int retryPeriod = 10000;
        if (settings != null) {
            retryPeriod = Math.max(10000, settings.retryPeriod);
        }
        if (operation.isLoggingEnabled())
            logger.get().logWarning(UZQueueManager.class.getSimpleName(), "L01E003", "Error: " + operation.getDescription() + " (" + message + ")");
        // The time is set before the move, so a later runReadyRequests sweep sees the new value.
        operation.setNextAttemptTime(System.currentTimeMillis() + retryPeriod);
        runningRequests.remove(operation);
        waitingRequests.add(operation);
        updateProgress();
    }

    public final synchronized void onRequestSuccess(Operation operation) {
        runningRequests.remove(operation);
        completedCount++;
        if (operation.isLoggingEnabled())
            logger.get().logVerbose(UZQueueManager.class.getSimpleName(), "L01E002", "Success: " + operation.getDescription());

        // runReadyRequests synchronizes on the same monitor already held here, and the reentrant
        // call proceeds.
        if (queueState == 2) {
            runReadyRequests();
        }
        updateProgress();
    }

    public final void updateProgress() {
        if (listener != null) {
            float progress;
            if (initialTotal < 0) {
                progress = 0f;
            } else {
                // Example: with initialTotal 0, 3 completed, 1 running and 2 waiting, progress is
                // 3 / 6 = 0.5.
                float current = completedCount - initialTotal;
                float total = current + runningRequests.size() + waitingRequests.size();
                // With nothing completed, running or waiting, the total is zero and progress is
                // reported as complete (1).
                progress = (total == 0) ? 1f : current / total;
            }

            listener.onProgressChanged(progress);
            // onQueueIdle fires only when nothing is running, and its flag tells whether
            // operations are still waiting.
            if (runningRequests.size() == 0) {
                listener.onQueueIdle(waitingRequests.size() != 0);
            }
        }
    }
}
