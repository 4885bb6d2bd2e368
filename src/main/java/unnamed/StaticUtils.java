/*
 * Declares no members; the private constructor blocks creating instances.
 */
package unnamed;

public final class StaticUtils {
    private StaticUtils() {
    }
}
