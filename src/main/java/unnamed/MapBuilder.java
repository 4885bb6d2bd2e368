/*
 * Collects entries through chained put and putAll calls and returns a read-only map of them, or an
 * empty map if nothing was added.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A builder of {@link Map} objects.
 */
public final class MapBuilder<K, V> {
    private final Map<K, V> contributions;

    private MapBuilder(int i) {
        this.contributions = DaggerCollections.newLinkedHashMapWithExpectedSize(i);
    }

    public static <K, V> MapBuilder<K, V> newMapBuilder(int i) {
        return new MapBuilder<>(i);
    }

    public Map<K, V> build() {
        // The unmodifiable wrapper is a view, not a copy, so a later put on this builder also
        // changes a map that build already returned.
        return this.contributions.size() != 0 ? Collections.unmodifiableMap(this.contributions) : Collections.emptyMap();
    }

    public MapBuilder<K, V> put(K k, V v) {
        this.contributions.put(k, v);
        return this;
    }

    public MapBuilder<K, V> putAll(Map<K, V> map) {
        this.contributions.putAll(map);
        return this;
    }
}
