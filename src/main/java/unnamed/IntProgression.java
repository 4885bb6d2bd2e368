/*
 * Arithmetic progression of ints running from first toward last by a non-zero step. The
 * constructor rejects bad steps and replaces last with the value ProgressionUtils computes from
 * all three arguments. Iteration, emptiness, equality, hashing and the string form all read that
 * stored triple. Instances are built directly or through the companion's fromClosedRange.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntProgression implements Iterable<Integer>, Container2 {

    @NonNull
    public static final IntProgression.RangeFactory Companion = new RangeFactory(null);
    private final int first;
    private final int last;
    private final int step;

    @Override // java.lang.Iterable
    @NonNull
    public IntIterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Int.MIN_VALUE is rejected because negating it overflows back to itself, and toString
        // negates a descending step.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        // Stored last can differ from the argument, and getLast and toString report the stored
        // value.
        this.last = ProgressionUtils.getProgressionLastElement(first, last, step);
        this.step = step;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (other instanceof IntProgression) {
            // Any two empty progressions are equal whatever their fields; otherwise all three
            // fields must match.
            return isEmpty() && ((IntProgression) other).isEmpty() || (this.first == ((IntProgression) other).first && this.last == ((IntProgression) other).last && this.step == ((IntProgression) other).step);
        }
        return false;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public int hashCode() {
        // Every empty progression hashes to -1, matching equals, which treats all empty ones as
        // equal.
        if (isEmpty()) {
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        int i = this.step;
        int i2 = this.first;
        int i3 = this.last;
        // Empty when a positive step starts above last or a non-positive step starts below it, so
        // first 5, last 1 is empty with step 1 but not with step -1.
        return i > 0 ? i2 > i3 : i2 < i3;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb;
        int i = this.step;
        int last = this.last;
        if (i > 0) {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append("..");
            sb.append(last);
            sb.append(" step ");
        } else {
            sb = new StringBuilder("");
            sb.append(this.first);
            sb.append(" downTo ");
            sb.append(last);
            sb.append(" step ");
            // Descending progressions print the step as a positive amount, so first 5, last 1,
            // step -2 prints "5 downTo 1 step 2".
            i = -i;
        }
        sb.append(i);
        return sb.toString();
    }

    public static final class RangeFactory {

        private RangeFactory() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public RangeFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final IntProgression fromClosedRange(int start, int endInclusive, int step) {
            // Goes through the constructor, so the same step checks and normalization of last
            // apply.
            return new IntProgression(start, endInclusive, step);
        }
    }
}
