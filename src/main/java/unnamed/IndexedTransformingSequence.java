/*
 * Lazily maps each element of a wrapped sequence through a function that receives the element's
 * zero-based position and the element itself. Every iterator() call opens a fresh iterator on the
 * source with its own counter starting at 0, so separate passes number elements independently. The
 * function runs only inside next(), one element per call, while hasNext() just asks the source.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class IndexedTransformingSequence<T, R> implements ElementSequence<R> {

    @NotNull
    private final ElementSequence<T> sequence;

    @NotNull
    private final Function2<Integer, T, R> transformer;

    public IndexedTransformingSequence(@NotNull ElementSequence<? extends T> sequence, @NotNull Function2<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (ElementSequence<T>) sequence;
        this.transformer = (Function2<Integer, T, R>) transformer;
    }

    @Override
    @NotNull
    public Iterator<R> iterator() {
        final class IndexingIterator implements Iterator<R>, KMappedMarker {
            @NotNull
            private final Iterator<T> iterator = IndexedTransformingSequence.this.sequence.iterator();
            /**
             * Position passed to the transformer on the next call to next(). For example, the
             * third call to next() passes 2.
             */
            private int index = 0;

            public final int getIndex() {
                return this.index;
            }

            @NotNull
            public final Iterator<T> getIterator() {
                return this.iterator;
            }

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public R next() {
                Function2 transformer = IndexedTransformingSequence.this.transformer;
                int index = this.index;
                // The counter advances before the overflow check, the source read and the
                // transformer call. A next() that throws therefore still uses up a position.
                this.index = index + 1;
                // The counter turns negative once it wraps past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                return (R) transformer.invoke(Integer.valueOf(index), (Object) this.iterator.next());
            }

            /**
             * Overwriting the counter shifts the positions given to all later elements. A negative
             * value makes the next call to next() throw.
             */
            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new IndexingIterator();
    }
}
