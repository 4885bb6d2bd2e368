/*
 * Queued operation that retries itself with backoff while the device is online, and otherwise
 * hands itself back to the queue manager. execute and getOperationName throw, so a subclass must
 * override both before retry can be called. Each retry call raises retryCount. While the count
 * stays below five, it posts a delayed re-run of execute on the main looper. When the count
 * reaches five, or no connected network is found, it calls scheduleRetry with a reason string.
 * recordRetry stores the delay that getDelay reports.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class BaseOperation implements Operation {
    /**
     * Queue manager
     */
    @NotNull
    public final UZQueueManager queueManager;

    /**
     * Logger
     */
    @NotNull
    public final RemoteLogger log;

    /**
     * Connectivity utils helper
     */
    @NotNull
    public final ConnectivityUtils connectivityUtils;

    /**
     * Attempt counter shared by retry and recordRetry, so both count toward the same limit of
     * five.
     */
    public int retryCount;
    public long delay;
    public boolean active;

    public BaseOperation(@NotNull UZQueueManager queueManager, @NotNull RemoteLogger log, @NotNull ConnectivityUtils connectivityUtils) {

        Intrinsics.checkNotNullParameter(queueManager, "queueManager");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(connectivityUtils, "connectivityUtils");
        this.queueManager = queueManager;
        this.log = log;
        this.connectivityUtils = connectivityUtils;
    }

    @Override
    public void execute() {

        throw null;
    }

    @Override
    public final long getDelay() {
        return this.delay;
    }

    @Override
    @NotNull
    public String getOperationName() {
        throw null;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public boolean getActive() {
        return true;
    }

    /**
     * Also raises retryCount, so a recorded retry uses up one of the attempts retry allows.
     */
    @Override
    public final void recordRetry(long delay) {
        ++this.retryCount;
        this.delay = delay;
    }

    /**
     * Target of the delayed main-thread post; it runs execute again, and a later failure can call
     * retry, which continues the same count.
     */
    public static final void runRetry(BaseOperation this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.execute();
    }

    public final void retry() {
        // A null manager, no active network or a disconnected network all fall through to the
        // no-connectivity path at the end.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.connectivityUtils.context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.isConnected()) {
                    // The attempt is counted before checking against the limit
                    this.retryCount++;
                    // Starting from zero, counts 1 to 4 post a retry, and the fifth call gives up.
                    if (this.retryCount < 5) {
                        // Wait time comes from HttpClient.getBackoffDelay for the current attempt
                        // number.
                        long delay = HttpClient.getBackoffDelay(this.retryCount);
                        this.log.logWarning("BaseOperation", "L15E019", "Retry operation: " + this.getOperationName() + " in: " + delay + " ms");
                        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                            runRetry(this);
                        }, delay);
                    } else {
                        this.log.logWarning("BaseOperation", "L15E021", "Operation: " + this.getOperationName() + " reached max attempts");
                        this.queueManager.scheduleRetry(this, this.getOperationName() + ": failed, retries: " + this.retryCount);
                    }

                    // Skips the no-connectivity path below, which would otherwise also reschedule
                    // the operation.
                    return;
                }
            }
        }

        this.log.logWarning("BaseOperation", "L15E020", "Error when retrying: " + this.connectivityUtils.getNetworkState() + " disconnected");
        this.queueManager.scheduleRetry(this, this.getOperationName() + ": failed, no connectivity");
    }
}
