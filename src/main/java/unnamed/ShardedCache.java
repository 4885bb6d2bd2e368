/*
 * Cache over K and V that hands its map builder and a fixed set of eight segment objects to
 * ShardedCacheBase.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 4)
public final class ShardedCache<K, V> extends ShardedCacheBase<K, V, V> {
    public static final int $stable = 0;

    public ShardedCache(@NonNull final MapBuilder2<K, V> mapBuilder) {
        super(mapBuilder, createSegments());
    }

    // Eight empty segments handed to the base cache.
    private static CacheSegment[] createSegments() {
        final CacheSegment[] array = new CacheSegment[8];
        for (int n = 0; n < 8; n++) {
            // Each slot gets its own segment instance, so no two shards share one.
            array[n] = new DefaultCacheSegment<>();
        }
        return array;
    }
}
