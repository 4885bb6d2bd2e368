package unnamed;

import java.util.Iterator;

/**
 * Iterable whose iterators are supplied by {@link IteratorFactory}.
 */
public final class DelegatingIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        // Each call asks the factory for an iterator, and this class holds no state.
        return IteratorFactory.create();
    }
}
