/*
 * Wraps a caller-supplied mutable map and forwards each Map method it defines to that map, so
 * reads, writes, views, equality, hash and string form all reflect the wrapped map. The stored
 * function is consulted only by getOrImplicitDefault, and its result is returned without being
 * stored, so plain get still returns null for absent keys. The wrapper keeps only the two
 * references, so changes made through it and changes made directly to the backing map are seen by
 * both.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * A wrapper for a mutable map instance which uses a default function for implicit default values.
 *
 * @param <K> the type of keys maintained by this map
 * @param <V> the type of mapped values
 */
@SourceDebugExtension("SMAP\nMapWithDefault.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MutableMapWithDefaultImpl\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,104:1\n341#2,6:105\n*S KotlinDebug\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MutableMapWithDefaultImpl\n*L\n101#1:105,6\n*E\n")
public final class DefaultingMutableMap<K, V> implements MapWithDefault<K, V> {
    @NonNull
    private final Map<K, V> map;
    @NonNull
    private final UnaryFunction2<K, V> defaultFunction;

    public DefaultingMutableMap(@NonNull Map<K, V> map, @NonNull UnaryFunction2<? super K, ? extends V> function) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(function, "default");
        this.map = map;
        // The unchecked cast narrows the wildcard type, so invoke can be called with a K and its
        // result used as a V.
        this.defaultFunction = (UnaryFunction2<K, V>) function;
    }

    @Override
    public void clear() {
        getMap().clear();
    }

    @Override
    public boolean containsKey(Object object) {
        return getMap().containsKey(object);
    }

    @Override
    public boolean containsValue(Object object) {
        return getMap().containsValue(object);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Equality and hash delegate to the backing map, so this wrapper equals any map with the
        // same entries, and the default function plays no part.
        return getMap().equals(object);
    }

    @Nullable
    @Override
    public V get(Object object) {
        return getMap().get(object);
    }

    @NonNull
    public Set<Map.Entry<K, V>> getEntries() {
        return getMap().entrySet();
    }

    @NonNull
    public Set<K> getKeys() {
        return getMap().keySet();
    }

    @NonNull
    @Override
    public Map<K, V> getMap() {
        return map;
    }

    @Override
    public V getOrImplicitDefault(K k) {
        Map<K, V> map = getMap();
        V v = map.get(k);
        // A null from get can mean either a missing key or a key mapped to null, and containsKey
        // tells them apart. A key stored with null returns null, and only a key that is actually
        // absent falls back to the default function.
        if (v == null && !map.containsKey(k))
            v = defaultFunction.invoke(k);
        return v;
    }

    public int getSize() {
        return getMap().size();
    }

    @NonNull
    public Collection<V> getValues() {
        return getMap().values();
    }

    @Override
    public int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public final Set<K> keySet() {
        return getKeys();
    }

    @Nullable
    @Override
    public V put(K key, V value) {
        return getMap().put(key, value);
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "from");
        getMap().putAll(map);
    }

    @Nullable
    @Override
    public V remove(Object object) {
        return getMap().remove(object);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @NonNull
    @Override
    public String toString() {
        return getMap().toString();
    }

    @Override
    public final Collection<V> values() {
        return getValues();
    }
}
