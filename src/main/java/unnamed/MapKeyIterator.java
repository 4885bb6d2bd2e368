/*
 * Iterates over the keys of a MapNode by handing every call to a MapIteratorState that starts at
 * the map's first key. Because next, hasNext and remove all share that state, remove acts on the
 * key most recently returned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import java.util.Iterator;

@StabilityInferred(parameters = 0)
public final class MapKeyIterator<K, V> implements Iterator<K>, MutableIteratorMarker {
    public static final int $stable = 8;
    @NonNull
    private final MapIteratorState<K, V> internal;

    public MapKeyIterator(@NonNull MapNode<K, V> map) {
        this.internal = new MapIteratorState<>(map.getFirstKey$runtime_release(), map);
    }

    @Override
    public boolean hasNext() {
        return this.internal.hasNext();
    }

    @Override
    public K next() {
        // The state is advanced before the key is read, so the value returned is the key that this
        // step just passed.
        this.internal.next();
        return (K) this.internal.getLastIteratedKey$runtime_release();
    }

    @Override
    public void remove() {
        this.internal.remove();
    }
}
