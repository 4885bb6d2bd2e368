/*
 * Serializes Set values by collecting decoded elements into a HashSet. Element encoding and
 * decoding go to the element serializer passed to ElementCollectionAdapter, and this class
 * supplies only the builder operations and a descriptor built from the element descriptor.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ExperimentalApi
public final class HashSetSerializer2<E> extends ElementCollectionAdapter<E, Set<? extends E>, HashSet<E>> {

    @NotNull
    private final SerialDescriptor descriptor;

    public HashSetSerializer2(@NotNull KSerializer<E> eSerializer) {
        super(eSerializer);
        this.descriptor = new HashSetSerializer(eSerializer.getDescriptor());
    }

    @Override
    public void checkCapacity(@NotNull HashSet<E> hashSet, int i) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
    }

    @Override
    @NotNull
    public Set<E> toResult(@NotNull HashSet<E> hashSet) {
        // The builder is returned as the result without copying.
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        return hashSet;
    }

    @Override
    @NotNull
    public HashSet<E> builder() {
        return new HashSet<>();
    }

    @Override
    public int builderSize(@NotNull HashSet<E> hashSet) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        return hashSet.size();
    }

    @Override
    public void insert(@NotNull HashSet<E> hashSet, int i, E e) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        // The index is ignored because sets have no positions, and a duplicate element leaves the
        // size unchanged.
        hashSet.add(e);
    }

    @Override
    @NotNull
    public HashSet<E> toBuilder(@NotNull Set<? extends E> set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // A set that is already a HashSet is reused, so later inserts change the caller's set. Any
        // other Set is copied into a new HashSet.
        HashSet hashSet = set instanceof HashSet ? (HashSet) set : null;
        return hashSet == null ? new HashSet<>(set) : hashSet;
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

}
