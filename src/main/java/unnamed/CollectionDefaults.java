/*
 * Holds one private constant, an initial size of 10.
 */
package unnamed;

public final class CollectionDefaults {
    private static final int INITIAL_SIZE = 10;
}
