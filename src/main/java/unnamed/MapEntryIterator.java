/*
 * Mutable entry iterator over a map builder that forwards hasNext, next, remove and setValue to a
 * single iterator base.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.Iterator;
import java.util.Map;

@StableParameters(parameters = 0)
public final class MapEntryIterator<K, V> implements Iterator<Map.Entry<K, V>>, MutableIteratorMarker {
    public static final int $stable = 8;

    @NotNull
    private final MapIteratorBase<K, V, Map.Entry<K, V>> base;

    public MapEntryIterator(@NotNull MapBuilder<K, V> builder) {
        // Eight segment objects are built up front, each given a reference back to this iterator,
        // and are handed with the builder to the base.
        MapEntrySegment[] mapEntrySegmentArr = new MapEntrySegment[8];
        for (int i = 0; i < 8; i++) {
            mapEntrySegmentArr[i] = new MutableEntrySegment<>(this);
        }
        this.base = new MapIteratorBase<>(builder, mapEntrySegmentArr);
    }

    @Override
    public boolean hasNext() {
        return this.base.hasNext();
    }

    @Override
    @NotNull
    public Map.Entry<K, V> next() {
        return this.base.next();
    }

    @Override
    public void remove() {
        this.base.remove();
    }

    /**
     * Forwards to the base, so a value change goes through the same state that next and remove
     * use.
     */
    public final void setValue(K k, V v) {
        this.base.setValue(k, v);
    }
}
