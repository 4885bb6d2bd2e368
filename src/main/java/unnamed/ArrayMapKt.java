/*
 * Factory helpers that build a RequestTagMap, either empty or filled from key-value pairs.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ArrayMapKt {
    @NonNull
    public static final <K, V> RequestTagMap<K, V> arrayMapOf() {
        return new RequestTagMap<>();
    }

    @NonNull
    public static final <K, V> RequestTagMap<K, V> arrayMapOf(@NonNull Pair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // The map is presized to the number of pairs, and each pair is then put in argument order.
        RequestTagMap<K, V> arrayMap = new RequestTagMap<>(pairs.length);
        for (Pair<? extends K, ? extends V> pair : pairs) {
            arrayMap.put(pair.getFirst(), pair.getSecond());
        }
        return arrayMap;
    }
}
