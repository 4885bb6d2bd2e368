/*
 * Holds an immutable pair of comparable bounds where the end is excluded. Containment and
 * emptiness checks are left to OpenEndRange.DefaultImpls, and equality, hashing and text are built
 * on top of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A range of values where the [getEndExclusive] is not part of the range.
 */
public class HalfOpenRange<T extends Comparable<? super T>> implements OpenEndRange<T> {

    @NonNull
    private final T start;

    @NonNull
    private final T endExclusive;

    /**
     * Both bounds must be non-null, and Intrinsics throws at once if either is null; nothing
     * checks that start comes before the end.
     */
    public HalfOpenRange(@NonNull T start, @NonNull T endExclusive) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endExclusive, "endExclusive");
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public boolean contains(@NonNull T value) {
        return OpenEndRange.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof HalfOpenRange)) {
            return false;
        }
        // Any two empty ranges count as equal whatever their bounds; otherwise both bounds must
        // match.
        if (isEmpty() && ((HalfOpenRange) obj).isEmpty()) {
            return true;
        }
        return Intrinsics.areEqual(getStart(), ((HalfOpenRange) obj).getStart()) && Intrinsics.areEqual(getEndExclusive(), ((HalfOpenRange) obj).getEndExclusive());
    }

    @NonNull
    @Override
    public T getEndExclusive() {
        return endExclusive;
    }

    @NonNull
    @Override
    public T getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1, so hashing agrees with equals, which treats them as one
        // value.
        return isEmpty() ? -1 : (getStart().hashCode() * 31) + getEndExclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return OpenEndRange.DefaultImpls.isEmpty(this);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints 1..<5 for start 1 and end 5.
        return getStart() + "..<" + getEndExclusive();
    }
}
