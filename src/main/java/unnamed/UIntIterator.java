/*
 * Walks a progression of unsigned ints from first toward last by step, comparing values as
 * unsigned. Whether any element exists is decided once in the constructor from the sign of step
 * and the order of first and last. Each next call returns the current value and adds step, until
 * the value equals finalElement; that value is returned once and then hasNext turns false.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `UInt`.
 */
@SinceKotlin(version = "1.3")
public final class UIntIterator implements Iterator, KMappedMarker {
    private final int finalElement;
    private boolean hasNext;
    private final int step;
    private int next;

    public UIntIterator(int first, int last, int step, DefaultConstructorMarker marker) {
        this(first, last, step);
    }

    private UIntIterator(int first, int last, int step) {
        this.finalElement = last;
        int comparison = Integer.compareUnsigned(first, last);
        // A positive step needs first at or below last, any other step needs first at or above it;
        // for example first=1, last=3, step=1 compares as -1 and starts with hasNext true.
        this.hasNext = step > 0 ? comparison <= 0 : comparison >= 0;
        this.step = UInt.constructor_impl(step);
        // An empty progression starts at last, so the first next call hits finalElement with
        // hasNext false and throws NoSuchElementException.
        this.next = !hasNext ? last : first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        return UInt.box_impl(next_pVg5ArA());
    }

    public int next_pVg5ArA() {
        int value = this.next;
        // Iteration stops only on an exact match with finalElement; with first=1, last=3, step=1
        // the values are 1, 2, 3, and the next call after 3 throws.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            // The addition wraps modulo 2^32, so a negative step moves downward in unsigned terms
            // as well.
            this.next = UInt.constructor_impl(step + value);
        }
        return value;
    }

    @Override
    public void remove() {
        // Elements can only be read; removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
