/*
 * Holds -1 as the marker for a value that was not specified.
 */
package unnamed;

public final class SpecialValues {
    public static final int NO_VALUE_SPECIFIED = -1;
}
