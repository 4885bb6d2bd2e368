/*
 * Base for iterators that cannot delete elements. Subclasses supply hasNext and next, while remove
 * is final and always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

@ClassMarker
@TypeMarker
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    @java.lang.Deprecated
    @CallForbidden("Always throws UnsupportedOperationException")
    public final void remove() {
        throw new java.lang.UnsupportedOperationException();
    }
}
