/*
 * Supplies preview parameter values from a fixed collection, exposed as a lazy Kotlin sequence
 * that is read only when iterated.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class CollectionValueSource<T> implements PreviewParameterProvider<T> {
    public static final int $stable = 8;
    @NotNull
    private final Collection<T> collection;

    public CollectionValueSource(@NotNull Collection<? extends T> collection) {
        // The unchecked cast only drops the wildcard. The collection is kept by reference and only
        // read, through getValues.
        this.collection = (Collection<T>) collection;
    }

    @NotNull
    @Override
    public Sequence<T> getValues() {
        // Each iteration of the sequence pulls a fresh iterator from the stored collection, so it
        // sees the collection's contents at that moment.
        return CollectionsKt.asSequence(this.collection);
    }
}
