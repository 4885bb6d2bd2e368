/*
 * Abstract registry whose components live in an ArrayMap that subclasses supply, so subclasses
 * decide the storage. Emptiness and iteration both read that map. A ComponentDelegate holds a key
 * and an integer id, and reads its typed value back from a registry's ArrayMap by that id.
 */
package unnamed;

import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.util.TypeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A registry for multiple components of an entity.
 */
public abstract class ComponentRegistry<K, V> implements Iterable<V>, Container2 {
    @NonNull
    public abstract TypeRegistry<K, V> getTypeRegistry();

    public abstract void registerComponent(@NonNull KClass<? extends K> key, @NonNull V value);

    @NonNull
    public abstract ArrayMap<V> getArrayMap();

    /**
     * Empty means the map's size is zero; the type registry is not consulted.
     */
    public final boolean isEmpty() {
        return getArrayMap().getSize() == 0;
    }

    @Override
    @NonNull
    public final Iterator<V> iterator() {
        return getArrayMap().iterator();
    }

    public abstract static class ComponentDelegate<K, V, T extends V> {
        /**
         * Index into the registry's ArrayMap that extractValue reads.
         */
        private final int id;

        @Nullable
        public final T extractValue(@NonNull ComponentRegistry<K, V> thisRef) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            // The cast is unchecked because of erasure, so a stored value of the wrong type fails
            // only where the caller uses it as T.
            return (T) thisRef.getArrayMap().get(id);
        }

        @NonNull
        private final KClass<? extends K> key;

        public ComponentDelegate(@NonNull KClass<? extends K> key, int id) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.id = id;
        }
    }
}
