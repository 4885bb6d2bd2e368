/*
 * Collects entries through chained put and putAll calls into a map presized by DaggerCollections,
 * then build returns a read-only result.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A utility class that facilitates contributing elements to a map.
 */
public final class MapBuilder3<K, V> {
    private final Map<K, V> contributions;

    private MapBuilder3(int size) {
        // The size is only the expected entry count; putting more entries still works.
        contributions = DaggerCollections.<K, V>newLinkedHashMapWithExpectedSize(size);
    }

    public static <K, V> MapBuilder3<K, V> newMapBuilder(int size) {
        return new MapBuilder3<>(size);
    }

    /**
     * A repeated key replaces the earlier value, following the Map contract.
     */
    public MapBuilder3<K, V> put(K key, V value) {
        contributions.put(key, value);
        return this;
    }

    public MapBuilder3<K, V> putAll(Map<K, V> map) {
        contributions.putAll(map);
        return this;
    }

    public Map<K, V> build() {
        Map<K, V> map;

        // An empty builder yields Collections.emptyMap; otherwise the result is an unmodifiable
        // view of the same map, so later put calls on this builder show through it.
        if (contributions.size() != 0) {
            map = Collections.<K, V>unmodifiableMap(contributions);
        } else {
            map = Collections.<K, V>emptyMap();
        }

        return map;
    }
}
