/*
 * A map entry produced by MapEntryIterator that keeps its own copy of the value and forwards each
 * setValue to the parent iterator, keyed by this entry's key.
 */
package unnamed;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class IteratorEntry<K, V> extends MapEntry<K, V> implements Map.Entry<K, V>, Registrar.Extension {
    @NotNull
    private final MapEntryIterator<K, V> parentIterator;
    /**
     * getValue reads this field rather than anything MapEntry stores, so the latest value set here
     * is what callers see.
     */
    private V value;

    public IteratorEntry(@NotNull final MapEntryIterator<K, V> parentIterator, final K key, final V value) {
        super(key, value);
        this.parentIterator = parentIterator;
        this.value = value;
    }

    @Override
    public V getValue() {
        return value;
    }

    /**
     * Updates only the local copy and tells the parent iterator nothing.
     */
    public void setCachedValue(final V value) {
        this.value = value;
    }

    @Override
    public V setValue(V newValue) {
        // Captured before the overwrite so it can be returned, as Map.Entry.setValue requires.
        final V previousValue = getValue();

        setCachedValue(newValue);
        parentIterator.setValue(getKey(), newValue);

        return previousValue;
    }
}
