package unnamed;

import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Helpers that create {@link PeriodicWorkRequest.Builder} instances for a worker type.
 */
public final class PeriodicWorkRequestBuilderKt {
    /**
     * Creates a builder for a periodic request.
     *
     * @param workerClass The worker type the request runs
     * @param duration The interval between runs
     * @param repeatIntervalTimeUnit The unit of {@code duration}
     */
    public static final <W extends androidx.work.ListenableWorker> PeriodicWorkRequest.Builder PeriodicWorkRequestBuilder(Class<W> workerClass,
            long duration, TimeUnit repeatIntervalTimeUnit) {
        // Throws NullPointerException naming the parameter when the unit is null.
        Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
        return new PeriodicWorkRequest.Builder(workerClass, duration, repeatIntervalTimeUnit);
    }

    /**
     * Creates a builder for a periodic request.
     *
     * @param workerClass The worker type the request runs
     * @param repeatInterval The interval between runs
     */
    @RequiresApi(26)
    public static final <W extends androidx.work.ListenableWorker> PeriodicWorkRequest.Builder PeriodicWorkRequestBuilder(
            Class<W> workerClass, Duration repeatInterval) {
        // Duration needs API 26, which is why this overload carries that requirement.
        Intrinsics.checkNotNullParameter(repeatInterval, "repeatInterval");
        return new PeriodicWorkRequest.Builder(workerClass, repeatInterval);
    }

    /**
     * Creates a builder for a periodic request with a flex interval.
     *
     * @param workerClass The worker type the request runs
     * @param repeatInterval The interval between runs
     * @param repeatIntervalTimeUnit The unit of {@code repeatInterval}
     * @param flexInterval The flex interval within each period
     * @param flexTimeIntervalUnit The unit of {@code flexInterval}
     */
    public static final <W extends androidx.work.ListenableWorker> PeriodicWorkRequest.Builder PeriodicWorkRequestBuilder(Class<W> workerClass,
            long repeatInterval, TimeUnit repeatIntervalTimeUnit, long flexInterval, TimeUnit flexTimeIntervalUnit) {
        Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
        Intrinsics.checkNotNullParameter(flexTimeIntervalUnit, "flexTimeIntervalUnit");
        // Each period may run within its final flex window: a one-hour repeat with a 15-minute
        // flex runs somewhere in minutes 45 to 60. WorkManager raises intervals below its
        // minimums.
        return new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit, flexInterval, flexTimeIntervalUnit);
    }

    /**
     * Creates a builder for a periodic request with a flex interval.
     *
     * @param workerClass The worker type the request runs
     * @param repeatInterval The interval between runs
     * @param flexTimeInterval The flex interval within each period
     */
    @RequiresApi(26)
    public static final <W extends androidx.work.ListenableWorker> PeriodicWorkRequest.Builder PeriodicWorkRequestBuilder(
            Class<W> workerClass, Duration repeatInterval, Duration flexTimeInterval) {
        Intrinsics.checkNotNullParameter(repeatInterval, "repeatInterval");
        Intrinsics.checkNotNullParameter(flexTimeInterval, "flexTimeInterval");
        // Same flex rule as the unit overload, with both intervals given as Duration.
        return new PeriodicWorkRequest.Builder(workerClass, repeatInterval, flexTimeInterval);
    }
}
