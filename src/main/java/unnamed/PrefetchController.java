package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds an optional prefetcher and schedules prefetch requests through it.
 */
@ExperimentalApi
@StableApi
public final class PrefetchController {

    public static final int $stable = 0;
    /**
     * Null makes every scheduled prefetch a no-op.
     */
    @Nullable
    private Prefetcher prefetcher;

    public interface Prefetcher {
        @NonNull
        PrefetchHandle schedulePrefetch_0kLqBqw(int itemIndex, long constraints);
    }

    public interface PrefetchHandle {
        void cancel();
    }

    @Nullable
    public final Prefetcher getPrefetcher$foundation_release() {
        return this.prefetcher;
    }

    /**
     * Falls back to a no-op handle when no prefetcher is set or it returns null.
     */
    @NonNull
    public final PrefetchHandle schedulePrefetch_0kLqBqw(int itemIndex, long constraints) {
        PrefetchHandle schedulePrefetch_0kLqBqw;
        Prefetcher prefetcher = this.prefetcher;
        // Callers always get a cancellable handle, even with no prefetcher or a null result, so
        // they never need a null check.
        return (prefetcher == null || (schedulePrefetch_0kLqBqw = prefetcher.schedulePrefetch_0kLqBqw(itemIndex, constraints)) == null) ? NoOpPrefetchHandle.INSTANCE : schedulePrefetch_0kLqBqw;
    }

    public final void setPrefetcher$foundation_release(@Nullable Prefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }
}
