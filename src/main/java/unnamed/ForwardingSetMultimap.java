/*
 * Abstract multimap that narrows each collection-returning method to a Set type. It passes each
 * call unchanged to the SetMultimap from delegate(), which subclasses supply.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

@ExperimentalApi3
@EmulationCompatible
public abstract class ForwardingSetMultimap<K, V> extends ForwardingMultimap<K, V> implements SetMultimap<K, V> {
    /**
     * Called afresh by every forwarding method here rather than cached.
     */
    @Override
    public abstract SetMultimap<K, V> delegate();

    @Override
    public Set<V> get(@UnknownNullness K key) {
        return delegate().get(key);
    }

    @CanIgnoreReturnValue
    @Override
    public Set<V> removeAll(@CheckForNull Object key) {
        return delegate().removeAll(key);
    }

    @CanIgnoreReturnValue
    @Override
    public Set<V> replaceValues(@UnknownNullness K key, Iterable<? extends V> values) {
        return delegate().replaceValues(key, values);
    }

    @Override
    public Set<Map.Entry<K, V>> entries() {
        return delegate().entries();
    }
}
