/*
 * Presents argument values keyed by KParameter as a read-only Map, addressing each slot by the
 * parameter's getIndex(). The parameters and arguments arrays run in parallel. Slot i of
 * parameters holds the parameter whose index is i, or null while unfilled, and slot i of arguments
 * holds its value. set is the only method here that writes; it fills both slots and bumps count,
 * which size and isFullInitialized read. Key, entry and value views are rebuilt from the non-null
 * parameter slots on each call, and every standard Map mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.reflect.KParameter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ArgumentsMap implements Map, KMappedMarker {
    /**
     * Indexed by KParameter.getIndex(). The constructor stores the caller's array itself, so
     * writes made by set show through getArguments and through the caller's own reference.
     */
    @NonNull
    private final Object[] arguments;
    /**
     * Starts at the caller's value and rises by one per set call; size() reports this number
     * rather than counting non-null parameter slots.
     */
    private int count;
    /**
     * A null slot marks a parameter not yet supplied, and containsKey, keys and entries skip it.
     */
    @NonNull
    private final KParameter[] parameters;

    /**
     * Key/value pair built by getEntries; the value is captured when the entry is built, so a
     * later set on the map leaves existing entries unchanged.
     */
    public static final class Entry implements Map.Entry<KParameter, Object>, KMappedMarker {
        @NonNull
        private final KParameter key;
        @Nullable
        private final Object value;

        @Override
        @NonNull
        public KParameter getKey() {
            return this.key;
        }

        /**
         * The Kotlin null check throws NullPointerException for a null key before any field is
         * assigned.
         */
        public Entry(@NonNull KParameter key, @Nullable Object obj) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.value = obj;
        }

        @Override
        @Nullable
        public Object getValue() {
            return this.value;
        }

        @Override
        public Object setValue(Object newValue) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Every Map mutator throws, in both the Object and the KParameter overloads below, rather than
     * change the map.
     */
    @Override
    public Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * A key that is not a KParameter can never be present, so it answers false without touching
     * the arrays.
     */
    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof KParameter) {
            return containsKey((KParameter) obj);
        }
        return false;
    }

    /**
     * Same filter as containsKey: a non-KParameter key yields null.
     */
    @Override
    public final Object get(Object obj) {
        if (obj instanceof KParameter) {
            return get((KParameter) obj);
        }
        return null;
    }

    @Override
    public Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object compute(KParameter kParameter, BiFunction<? super KParameter, ? super Object, ? extends Object> biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object computeIfAbsent(KParameter kParameter, Function<? super KParameter, ? extends Object> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object computeIfPresent(KParameter kParameter, BiFunction<? super KParameter, ? super Object, ? extends Object> biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Matches by index, not by object equality: the key is found when some non-null slot holds a
     * parameter with the same getIndex(). It is a linear scan over the whole parameters array.
     */
    public boolean containsKey(@NonNull KParameter key) {
        Intrinsics.checkNotNullParameter(key, "key");
        KParameter[] objArr = this.parameters;
        boolean z = false;
        int length = objArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            KParameter kParameter = objArr[i];
            if (kParameter != null && kParameter.getIndex() == key.getIndex()) {
                z = true;
                break;
            }
            i++;
        }
        return z;
    }

    /**
     * Reads the arguments slot at the key's index without checking that the parameter was set, so
     * an unfilled slot returns whatever the caller's array held there. An index outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    @Nullable
    public Object get(@NonNull KParameter key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.arguments[key.getIndex()];
    }

    public Object merge(KParameter key, Object value, BiFunction<? super Object, ? super Object, ? extends Object> remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object put(KParameter key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object putIfAbsent(KParameter k, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object replace(KParameter k, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean replace(KParameter k, Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * count must match how many parameter slots are already filled, since nothing here recounts
     * them; for example, parameters of length 3 with one slot filled takes count 1.
     */
    public ArgumentsMap(@NonNull KParameter[] parameters, @NonNull Object[] arguments, int count) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.count = count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Compares only the values of set parameters, because the scan walks keySet rather than the
     * whole arguments array. Intrinsics.areEqual lets a null argument match a null probe.
     */
    @Override
    public boolean containsValue(@Nullable Object obj) {
        Iterable kParameters = keySet();
        boolean z = false;
        if (!((kParameters instanceof Collection) && ((Collection) kParameters).isEmpty())) {
            Iterator it = kParameters.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(this.arguments[((KParameter) it.next()).getIndex()], obj)) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final Set<Map.Entry<KParameter, Object>> entrySet() {
        return getEntries();
    }

    @NonNull
    public final Object[] getArguments() {
        return this.arguments;
    }

    /**
     * Builds a fresh set on every call, with one Entry per non-null parameter slot paired with the
     * argument at that parameter's index.
     */
    @NonNull
    public Set<Map.Entry<KParameter, Object>> getEntries() {
        KParameter[] objArr = this.parameters;
        Collection arrayList = new ArrayList();
        for (KParameter parameter : objArr) {
            Entry entry = null;
            if (parameter != null) {
                entry = new Entry(parameter, this.arguments[parameter.getIndex()]);
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return CollectionsKt.toSet(arrayList);
    }

    /**
     * A new set copied from the non-null slots, so it does not follow later set calls.
     */
    @NonNull
    public Set<KParameter> getKeys() {
        return CollectionsKt.toSet(ArraysKt.filterNotNull(this.parameters));
    }

    public int getSize() {
        return this.count;
    }

    /**
     * Values come in key-set iteration order and keep duplicates and nulls; the list is presized
     * to the key count, or to 10 when the key set is not a Collection.
     */
    @NonNull
    public Collection<Object> getValues() {
        Iterable kParameters = keySet();
        Collection<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kParameters, 10));
        Iterator it = kParameters.iterator();
        while (it.hasNext()) {
            arrayList.add(getArguments()[((KParameter) it.next()).getIndex()]);
        }
        return arrayList;
    }

    @Override
    public boolean isEmpty() {
        boolean z;
        if (size() == 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * True once count equals the arguments length; for example, arguments of length 3 built with
     * count 1 becomes full after two set calls (1, 2, 3).
     */
    public final boolean isFullInitialized() {
        if (this.count == this.arguments.length) {
            return true;
        }
        return false;
    }

    @Override
    public final Set<KParameter> keySet() {
        return getKeys();
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Writes the value and records the key at key.getIndex(), then increments count. An index past
     * either array throws, and count then stays unchanged.
     */
    public final void set(@NonNull KParameter key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.arguments[key.getIndex()] = value;
        this.parameters[key.getIndex()] = key;
        this.count++;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<Object> values() {
        return getValues();
    }
}
