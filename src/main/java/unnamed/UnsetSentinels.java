/*
 * Holds one private constant equal to Integer.MIN_VALUE, named Unset.
 */
package unnamed;

public final class UnsetSentinels {
    private static final int Unset = Integer.MIN_VALUE;
}
