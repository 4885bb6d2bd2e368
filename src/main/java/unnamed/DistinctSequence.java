/*
 * Wraps a source sequence and a key selector; each iteration builds a DistinctByIterator from
 * them. Both are stored as given, with no copying.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DistinctSequence<T, K> implements ElementSequence<T> {
    @NotNull
    private final ElementSequence<T> source;

    @NotNull
    private final UnaryFunction2<T,K> keySelector;

    public DistinctSequence(@NotNull ElementSequence<? extends T> source, @NotNull UnaryFunction2<? super T, ? extends K> keySelector) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (ElementSequence<T>) source;
        this.keySelector = (UnaryFunction2<T, K>) keySelector;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        // Each call makes a new iterator over a new source iterator, so passes are independent.
        return new DistinctByIterator<>(this.source.iterator(), this.keySelector);
    }
}
