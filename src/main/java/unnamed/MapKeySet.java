/*
 * Read-only set of the keys of a PersistentHashMap. Membership and size come straight from the
 * map. Iteration wraps the map's root node in ShardedCache2, so no keys are copied into the set.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Iterator;

@KClass2(parameters = 0)
public final class MapKeySet<K, V> extends ReadOnlySet<K> implements ObservableSet<K> {
    public static final int $stable = 8;
    @NonNull
    private final PersistentHashMap<K, V> map;

    public MapKeySet(@NonNull PersistentHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public boolean contains(Object obj) {
        // The cast to K is unchecked and cannot fail at runtime because of erasure, so any object,
        // including one of the wrong type, is passed on to containsKey.
        return this.map.containsKey((K) obj);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    @NonNull
    public Iterator<K> iterator() {
        return new ShardedCache2<>(this.map.getNode$runtime_release());
    }
}
