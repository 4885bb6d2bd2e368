package unnamed;

/**
 * Constants and helpers used in percent calculation.
 */

public final class PercentUtil {

    /**
     * Constant value of hundred number.
     */
    public static final double HUNDRED = 100.0;

    /**
     * Converts a percentage value to a fraction.
     */
    public static final double percent(final float value) {
        // The float is widened to double before dividing. For example, 25f gives 0.25.
        return value / HUNDRED;
    }
}
