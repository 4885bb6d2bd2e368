/*
 * Read-only key iterator over an ordered map builder source that walks linked keys, starting from
 * the source's first key and resolving the links through its hash map.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.Iterator;

@StableParameters(parameters = 0)
public final class OrderedMapKeyIterator<K, V> implements Iterator<K>, MappedMarker {
    public static final int $stable = 8;

    @NotNull
    private final OrderedMapLinkIterator<K, V> internal;

    public OrderedMapKeyIterator(@NotNull MapBuilderSource<K, V> mapBuilderSource) {
        this.internal = new OrderedMapLinkIterator<>(mapBuilderSource.getFirstKey$runtime_release(), mapBuilderSource.getHashMap$runtime_release());
    }

    @Override
    public boolean hasNext() {
        return this.internal.hasNext();
    }

    @Override
    public K next() {
        // The key is read before advancing, because next on the link iterator moves past it; the
        // value returned is the key that hasNext had just confirmed.
        K k = (K) this.internal.getNextKey$runtime_release();
        this.internal.next();
        return k;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
