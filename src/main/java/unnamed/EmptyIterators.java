/*
 * Shares single EmptyIterator and EmptyIterable instances, created once at class load;
 * emptyIterable returns the shared instance cast, unchecked, to any element type.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators {
    private static final Iterator<Object> emptyIterator = new EmptyIterator();
    private static final Iterable<Object> emptyIterable = new EmptyIterable();

    public static <T> Iterable<T> emptyIterable() {
        return (Iterable<T>) emptyIterable;
    }

    public static Iterator emptyIterator() {
        return emptyIterator;
    }
}
