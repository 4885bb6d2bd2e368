/*
 * Static helpers for maps and lists. treeMapOf builds a sorted map from key-value pairs. The two
 * index helpers turn the usual -1 not-found result into null, so callers test for null instead of
 * a sentinel.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCollectionsExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollectionsExt.kt\ncom/horizon/android/core/utils/CollectionsExtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,13:1\n1#2:14\n350#3,7:15\n*S KotlinDebug\n*F\n+ 1 CollectionsExt.kt\ncom/horizon/android/core/utils/CollectionsExtKt\n*L\n10#1:15,7\n*E\n")
public final class CollectionsExtKt {
    @NonNull
    public static final <K, V> TreeMap<K, V> treeMapOf(@NonNull Pair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // No comparator is given, so keys must be mutually Comparable and are kept in their
        // natural order.
        TreeMap treeMap = new TreeMap();
        CollectionMapsKt.putAll(treeMap, pairs);
        return treeMap;
    }

    @Nullable
    public static final <T> Integer indexOfFirstOrNull(@NonNull List<? extends T> list, @NonNull UnaryFunction2<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Iterator<? extends T> it = list.iterator();
        // Walks the list once with a running index: i stops at the first element the predicate
        // accepts, or becomes -1 when the iterator runs out. For example, with [3, 8, 5] and
        // predicate x > 4, i stops at 1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (predicate.invoke(it.next()).booleanValue()) {
                break;
            }
            i++;
        }
        Integer numValueOf = Integer.valueOf(i);
        // Maps the -1 sentinel to null, so an empty list or a list with no match both yield null.
        if (numValueOf.intValue() == -1) {
            numValueOf = null;
        }
        return numValueOf;
    }

    @Nullable
    public static final <T> Integer indexOfOrNull(@NonNull List<? extends T> list, T t) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // List.indexOf compares with equals and returns the first match; its -1 becomes null
        // below.
        Integer numValueOf = Integer.valueOf(list.indexOf(t));
        if (numValueOf.intValue() == -1) {
            return null;
        }
        return numValueOf;
    }
}
