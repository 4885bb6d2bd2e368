/*
 * Holds a single private constant, INITIAL_CAPACITY, set to sixteen.
 */
package unnamed;

public final class CapacityDefaults {

    private static final int INITIAL_CAPACITY = 16;
}
