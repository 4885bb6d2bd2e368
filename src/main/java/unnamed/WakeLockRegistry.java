/*
 * Single shared registry of wake locks mapped to strings; the WeakHashMap drops an entry once its
 * wake lock is no longer strongly reachable elsewhere.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.os.PowerManager;

import java.util.WeakHashMap;

public final class WakeLockRegistry {
    @NonNull
    public static final WakeLockRegistry INSTANCE = new WakeLockRegistry();

    @NonNull
    private static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    private WakeLockRegistry() {
    }

    /**
     * Returns the live map itself, so callers' changes alter the shared registry.
     */
    @NonNull
    public final WeakHashMap<PowerManager.WakeLock, String> getWakeLocks() {
        return wakeLocks;
    }
}
