package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Cache that splits its data over eight segments; data is NOT shared
 * between segments.
 *
 */
@StabilityInferred(parameters = 4)
public final class StripedCache<K, V> extends SegmentedCacheBase<K, V, V>
{
    public static final int $stable = 0;

    /**
     * @param cfg Configuration to use for initialization
     */
    public StripedCache(@NonNull final CacheConfig<K, V> cfg) {
        // The segments must exist before the superclass is constructed, hence the static factory.
        super(cfg, StripedCache.<K, V>createSegments());
    }

    private static <K, V> CacheSegment<K, V> [] createSegments()
    {
        @SuppressWarnings("unchecked")
        CacheSegment<K,V>[] segments = (CacheSegment<K,V>[]) new CacheSegment[8];
        // Each of the eight slots gets its own BasicCacheSegment; none are shared.
        for (int i = 0; i < 8; ++i) {
            segments[i] = new BasicCacheSegment<K, V>();
        }
        return segments;
    }
}
