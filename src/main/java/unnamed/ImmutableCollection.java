/*
 * Set-like collection whose modifying operations return a collection instead of changing the
 * receiver, so adding, removing, clearing and filtering each yield an ImmutableCollection. For
 * many changes, builder() gives a mutable Set whose build() produces the result.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import org.jetbrains.annotations.NotNull;

public interface ImmutableCollection<E> extends ObservableSet<E>, PersistentCollection<E> {

    @NotNull
    ImmutableCollection<E> with(E item);

    @NotNull
    ImmutableCollection<E> withAll(@NotNull Collection<? extends E> items);

    @NotNull
    ImmutableCollection.Builder<E> builder();

    @NotNull
    ImmutableCollection<E> cleared();

    @NotNull
    ImmutableCollection<E> without(E item);

    @NotNull
    ImmutableCollection<E> withoutAll(@NotNull Collection<? extends E> items);

    @NotNull
    ImmutableCollection<E> removeAll(@NotNull ChildVisitor<? super E, Boolean> predicate);

    @NotNull
    ImmutableCollection<E> retainingAll(@NotNull Collection<? extends E> items);


    /**
     * Mutable staging set whose build() turns the accumulated contents into an
     * ImmutableCollection.
     */
    interface Builder<E> extends Set<E>, PersistentCollection.Builder<E>, KMutableSet {
        @NotNull
        ImmutableCollection<E> build();
    }



}
