/*
 * Adapts an Android Handler to Executor. Each task given to execute is posted to the handler's
 * message queue, so it runs on that handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.annotation.NonNull;

public final class HandlerExecutors {
    private HandlerExecutors() {
    }

    @NonNull
    public static Executor create(@NonNull Handler handler) {
        return new HandlerExecutor(handler);
    }

    public static class HandlerExecutor
    implements Executor {
        private final Handler mHandler;

        public HandlerExecutor(@NonNull Handler handler) {
            this.mHandler = NullChecks2.checkNotNull(handler);
        }

        @Override
        public void execute(@NonNull Runnable runnable) {
            // Handler.post returns false when the message cannot be queued, such as while the
            // looper is exiting. That failure is reported as the rejection the Executor contract
            // allows.
            if (!this.mHandler.post(NullChecks2.checkNotNull(runnable))) {
                throw new RejectedExecutionException(this.mHandler + " is shutting down");
            }
        }
    }
}
