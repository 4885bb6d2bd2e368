package unnamed;

import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

/**
 * Static forms of extension functions, where the receiver is passed as the first parameter.
 */
public final class TupleUtilsKt {
    @NonNull
    public static final <T> List<T> toList(@NonNull Pair<? extends T, ? extends T> $this$toList) {
        // Only the receiver is checked for null. Its elements are passed on unchecked.
        Intrinsics.checkNotNullParameter($this$toList, "<this>");
        return CollectionsKt.listOf($this$toList.getFirst(), $this$toList.getSecond());
    }

    /**
     * Returns a new read-only list consisting of elements of this triplet.
     */
    @NonNull
    public static final <T> List<T> toList(@NonNull Triple<? extends T, ? extends T, ? extends T> $this$toList) {
        Intrinsics.checkNotNullParameter($this$toList, "<this>");
        return CollectionsKt.listOf($this$toList.getFirst(), $this$toList.getSecond(), $this$toList.getThird());
    }

    /**
     * Creates a tuple of type [Pair] from this and [that].
     */
    @NonNull
    public static final <A, B> Pair<A, B> to(A $this$to, B that) {
        // Neither argument is null-checked, so either side of the pair may be null.
        return new Pair<>($this$to, that);
    }
}
