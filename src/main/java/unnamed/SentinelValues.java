/*
 * Holds a private marker for an unset int, using Integer.MIN_VALUE.
 */
package unnamed;

public final class SentinelValues {

    private static final int Unset = Integer.MIN_VALUE;
}
