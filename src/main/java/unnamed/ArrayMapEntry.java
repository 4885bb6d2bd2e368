/*
 * Exposes one slot of two parallel key and value arrays as a Map.Entry, reading and writing the
 * arrays in place instead of keeping its own copy. The entry is a live view: setValue writes
 * straight into the shared values array, so any other holder of that array sees the change.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ArrayMapEntry<K, V> implements Map.Entry<K, V>, KMutableMap.Entry {
    @NotNull
    private final Object[] keys;
    @NotNull
    private final Object[] values;

    /**
     * Position of this entry in both arrays. It is not range-checked, so a bad index fails only
     * when getKey, getValue or setValue reads the arrays.
     */
    private final int index;

    public ArrayMapEntry(@NotNull Object[] keys, @NotNull Object[] values, int index) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(values, "values");
        this.keys = keys;
        this.values = values;
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    @NotNull
    public final Object[] getKeys() {
        return keys;
    }

    @NotNull
    public final Object[] getValues() {
        return values;
    }

    @Override
    public K getKey() {
        return (K) keys[index];
    }

    @Override
    public V getValue() {
        return (V) values[index];
    }

    @Override
    public V setValue(V newValue) {
        Object old = values[index];
        values[index] = newValue;
        return (V) old;
    }
}
