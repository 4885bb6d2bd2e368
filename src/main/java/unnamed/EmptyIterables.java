/*
 * Returns the same two shared instances on every call, an iterator and an iterable, and casts the
 * iterable unchecked to the caller's element type.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterables {
    private static final Iterator<Object> emptyIterator = new EmptyIterator();
    private static final Iterable<Object> emptyIterable = new EmptyIterable();

    public static Iterator getEmptyIterator() {
        return emptyIterator;
    }

    public static <T> Iterable<T> getEmptyIterable() {
        return (Iterable<T>) emptyIterable;
    }

}
