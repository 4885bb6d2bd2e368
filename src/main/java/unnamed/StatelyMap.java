/*
 * Map that passes every operation to a wrapped map, which can be swapped through the
 * module-internal setter. The Kotlin-style accessors getEntries, getKeys, getValues and getSize do
 * the work, and the Map methods entrySet, keySet, values and size call them. Returned views belong
 * to whichever map is current at the call, so they reflect later changes made to it, and no
 * locking is added here.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class StatelyMap<K, V> implements Map<K, V>, Registrar {

    /**
     * Not final because setMap replaces it; views handed out earlier still point at the old map.
     */
    @NotNull
    private Map<K, V> map;

    public StatelyMap(@NotNull Map<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override // java.util.Map
    public void clear() {
        this.map.clear();
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override // java.util.Map
    @Nullable
    public V get(Object obj) {
        return this.map.get(obj);
    }

    @NotNull
    public Set<Map.Entry<K, V>> getEntries() {
        return this.map.entrySet();
    }

    @NotNull
    public Set<K> getKeys() {
        return this.map.keySet();
    }

    @NotNull
    public final Map<K, V> getMap$stately_concurrent_collections() {
        return this.map;
    }

    public int getSize() {
        return this.map.size();
    }

    @NotNull
    public Collection<V> getValues() {
        return this.map.values();
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Map
    public final Set<K> keySet() {
        return getKeys();
    }

    @Override // java.util.Map
    @Nullable
    public V put(K k, V v) {
        return this.map.put(k, v);
    }

    @Override // java.util.Map
    public void putAll(@NotNull Map<? extends K, ? extends V> from) {
        // Only from itself is checked for null; its keys and values are left to the wrapped map to
        // accept or reject.
        Intrinsics.checkNotNullParameter(from, "from");
        this.map.putAll(from);
    }

    @Override // java.util.Map
    @Nullable
    public V remove(Object obj) {
        return this.map.remove(obj);
    }

    /**
     * Replacing the map redirects all later calls, while earlier views and entries keep referring
     * to the previous map.
     */
    public final void setMap$stately_concurrent_collections(@NotNull Map<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.map = map;
    }

    @Override // java.util.Map
    public final int size() {
        return getSize();
    }

    @Override // java.util.Map
    public final Collection<V> values() {
        return getValues();
    }
}
