/*
 * Adapts a non-null array to a java.util.Iterator by wrapping it in ArrayIterator, failing fast
 * through the Kotlin null check when the array is null.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ArrayIteratorKt {
    @NotNull
    public static final <T> Iterator<T> iterator(@NotNull T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "array");
        return new ArrayIterator<>(tArr);
    }
}
