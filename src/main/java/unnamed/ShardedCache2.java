/*
 * Defines a segmented cache that passes its configuration and eight new default segments to the
 * shared base cache.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 4)
public final class ShardedCache2<K, V> extends SegmentedCacheBase<K, V, K> {

    public static final int $stable = 0;

    public ShardedCache2(@NonNull CacheConfig<K, V> config) {
        // createSegments runs on every construction, so no two cache instances share segments.
        super(config, createSegments());
    }

    // Eight empty segments handed to the base cache
    private static CacheSegment[] createSegments() {
        CacheSegment[] segments = new CacheSegment[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new DefaultCacheSegment<>();
        }
        return segments;
    }
}
