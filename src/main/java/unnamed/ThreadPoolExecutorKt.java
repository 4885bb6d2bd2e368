/*
 * Helpers that check whether a thread pool has finished every task it has counted, and that block,
 * polling in short sleeps, until it has or a timeout runs out.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.internal.thread.ThreadExtKt;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolExecutorKt {

    public static final long MAX_SLEEP_DURATION_IN_MS = 10L;

    /**
     * ThreadPoolExecutor's counts are approximate, so idle means no counted task is unfinished at
     * the moment of the check.
     */
    public static final boolean isIdle(@NonNull ThreadPoolExecutor threadPoolExecutor) {
        Intrinsics.checkNotNullParameter(threadPoolExecutor, "<this>");
        return threadPoolExecutor.getTaskCount() - threadPoolExecutor.getCompletedTaskCount() <= 0L;
    }

    public static final boolean waitToIdle(@NonNull ThreadPoolExecutor threadPoolExecutor, long timeoutMs, @NonNull InternalLogger internalLogger) {
        Intrinsics.checkNotNullParameter(threadPoolExecutor, "<this>");
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        boolean sleepSafe = false;
        long nanoTime = System.nanoTime();
        long nanos = TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        // Each sleep lasts the timeout but at most 10 ms. A 3 ms timeout sleeps 3 ms, while a 500
        // ms timeout polls in 10 ms steps; a negative timeout sleeps 0.
        long coerceIn = RangeUtils.coerceIn(timeoutMs, 0L, MAX_SLEEP_DURATION_IN_MS);
        do {
            if (isIdle(threadPoolExecutor)) {
                return true;
            }
            sleepSafe = ThreadExtKt.sleepSafe(coerceIn, internalLogger);
        } while ((System.nanoTime() - nanoTime < nanos) && !sleepSafe);
        return isIdle(threadPoolExecutor);
    }
}
