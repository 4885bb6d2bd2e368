package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;

/**
 * Map whose modifying operations return the resulting map.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public interface ImmutableMap2<K, V> extends ImmutableMapBase<K, V> {

    @NonNull
    Builder<K, V> builder();

    /**
     * Changes show only in the returned map, so callers must keep the result.
     */
    @NonNull
    ImmutableMap2<K, V> put(K key, V value);

    @NonNull
    ImmutableMap2<K, V> remove(K key);

    @NonNull
    ImmutableMap2<K, V> removeEntry(K key, V value);

    @NonNull
    ImmutableMap2<K, V> putAllEntries(@NonNull Map<? extends K, ? extends V> values);

    @NonNull
    ImmutableMap2<K, V> clearAll();

    /**
     * Mutable builder that produces an {@link ImmutableMap2}.
     *
     * @param <K>  the type of keys.
     * @param <V>  the type of values.
     */
    interface Builder<K, V> extends Map<K, V>, Registrar {

        /**
         * Turns the builder's current entries into an ImmutableMap2.
         */
        @NonNull
        ImmutableMap2<K, V> build();

    }
}
