package unnamed;

import com.google.common.collect.ForwardingMap;

import java.util.concurrent.ConcurrentMap;

/**
 * A {@link ConcurrentMap} which forwards all its method calls to another concurrent map. Subclasses should override one or
 * more methods to modify the behavior of the backing map as desired per the decorator pattern.
 *
 * @param <K> the type of keys maintained by this map
 * @param <V> the type of mapped values
 */
@ExperimentalApi3
@ExperimentalApi
public abstract class ForwardingConcurrentMap<K, V> extends ForwardingMap<K, V> implements ConcurrentMap<K, V> {

    /**
     * Narrowed to ConcurrentMap so the atomic operations below can forward to the delegate.
     */
    @Override
    public abstract ConcurrentMap<K, V> delegate();

    @MaybeNullable
    @MutationMethod
    @Override
    public V putIfAbsent(K key, V value) {
        // Forwarded as a single call so the delegate's atomicity holds. Overriding this as a
        // separate get then put would lose it.
        return delegate().putIfAbsent(key, value);
    }

    @MutationMethod
    @Override
    public boolean remove(@MaybeNullable Object key, @MaybeNullable Object value) {
        return delegate().remove(key, value);
    }

    @MaybeNullable
    @MutationMethod
    @Override
    public V replace(K key, V value) {
        return delegate().replace(key, value);
    }

    @MutationMethod
    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return delegate().replace(key, oldValue, newValue);
    }
}
