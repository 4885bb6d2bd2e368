package unnamed;

import org.junit.runner.manipulation.InvalidOrderingException;

/**
 * An ItemSorter that can also reorder its items using a given Ordering.
 */
public interface Orderer extends ItemSorter {
    /**
     * Orders the items using the supplied {@code ordering}.
     *
     * @param ordering ordering to use
     * @throws InvalidOrderingException if the items cannot be ordered
     */
    void order(Ordering ordering) throws InvalidOrderingException;
}
