/*
 * Keeps the latest NTP sync result as three values in a backing timer store and rebuilds a
 * response from them on read. Reads and writes both lock on this instance, so get never combines
 * values from two different updates.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lyft.kronos.internal.ntp.SntpClient;

public final class NtpResponseCache implements NtpCache {
    /**
     * Holds the three values that get and update copy out and in.
     */
    private final PlaybackTimer syncResponseCache;
    private final DeviceClock deviceClock;

    public NtpResponseCache(@NonNull PlaybackTimer syncResponseCache, @NonNull DeviceClock deviceClock) {
        Intrinsics.checkNotNullParameter(syncResponseCache, "syncResponseCache");
        Intrinsics.checkNotNullParameter(deviceClock, "deviceClock");
        this.syncResponseCache = syncResponseCache;
        this.deviceClock = deviceClock;
    }

    @Override
    public void clear() {
        synchronized(this) {
            this.syncResponseCache.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Nullable
    @Override
    public SntpClient.Response get() {
        long currentTime;
        long elapsedTime;
        long currentOffset;
        synchronized(this) {
            // All three are copied under the lock so they come from the same update.
            currentTime = this.syncResponseCache.getCurrentTime();
            elapsedTime = this.syncResponseCache.getElapsedTime();
            currentOffset = this.syncResponseCache.getCurrentOffset();
        }
        // A stored elapsed time of 0 counts as no sample, so null is returned; otherwise the
        // device clock is passed into the rebuilt response.
        return elapsedTime == 0L ? null : new SntpClient.Response(currentTime, elapsedTime, currentOffset, this.deviceClock);
    }

    @Override
    public void update(@NonNull SntpClient.Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        synchronized(this) {
            // The three setters run under one lock, matching the lock in get, so a reader sees
            // either the whole old sample or the whole new one.
            this.syncResponseCache.setCurrentTime(response.getDeviceCurrentTimestampMs());
            this.syncResponseCache.setElapsedTime(response.getDeviceElapsedTimestampMs());
            this.syncResponseCache.setCurrentOffset(response.getOffsetMs());
            Unit unit = Unit.INSTANCE;
        }
    }
}
