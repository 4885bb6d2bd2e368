/*
 * Singleton TimeProvider over the system clocks, giving wall-clock time in microseconds and time
 * since boot as a Kotlin Duration.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.os.SystemClock;

import kotlin.time.DurationUnit;

public final class SystemTimeSource implements TimeProvider {

    @NonNull
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    private static final long US_PER_MILLIS = 1000L;

    private SystemTimeSource() {
    }

    @Override
    public long currentTimeUs() {
        // Precision stays at milliseconds: 1,700 ms becomes 1,700,000 µs, so the last three digits
        // are always zero.
        return System.currentTimeMillis() * US_PER_MILLIS;
    }

    /**
     * Counts from boot through SystemClock.elapsedRealtime, and the long returned is the encoded
     * Duration value, not a plain millisecond count.
     */
    @Override
    public long elapsedRealtime_UwyO8pc() {
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        return kotlin.time.DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
    }
}
