package unnamed;

import org.mockito.quality.Strictness;

/**
 * <p>Resolves strictness based on the stubbing, the lenient setting or the given default.</p>
 *
 * <p>In order of priority: strictness of the stubbing, lenient strictness if the checker reports it,
 * or else the passed defaultTestStrictness.</p>
 */
public final class StrictnessResolver {

    private StrictnessResolver() {}

    /**
     * Static method to resolve strictness.
     *
     * @param stubbing representing mocked stubbed method invocation, can be null
     * @param lenientChecker cannot be null
     * @param defaultTestStrictness can be null
     * @return resolved strictness
     */
    public static Strictness determineStrictness(
            Stubbing stubbing, LenientChecker lenientChecker, Strictness defaultTestStrictness) {

        // A stubbing's own strictness wins; a null stubbing or a null strictness falls through.
        if (stubbing != null && stubbing.getStrictness() != null) {
            return stubbing.getStrictness();
        } else {
            // lenientChecker is only read when the stubbing gives no strictness.
            if (lenientChecker.isLenient()) {
                return Strictness.LENIENT;
            }
        }

        // Returns null if defaultTestStrictness is null.
        return defaultTestStrictness;
    }

}
