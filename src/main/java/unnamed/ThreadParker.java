package unnamed;

import androidx.compose.runtime.Immutable;
import java.util.concurrent.locks.LockSupport;

/**
 * Parks the thread while capping the wait so it cannot overflow.
 */
@Immutable
@InternalMarker
public final class ThreadParker {

    final static long MAX_NANOSECONDS_THRESHOLD = 2147483647999999999L;

    private ThreadParker() {
    }

    /**
     * Parks the thread for up to the given number of nanoseconds, limited to the threshold.
     */
    public static void parkNanos(@MaybeNullable Object blocker, long timeNanos) {
        // Larger waits are cut to the threshold, while zero or negative ones return at once.
        LockSupport.parkNanos(blocker, Math.min(timeNanos, MAX_NANOSECONDS_THRESHOLD));
    }

}
