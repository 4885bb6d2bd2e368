/*
 * Declares no members, and the private constructor stops instances from being created.
 */
package unnamed;

public final class EmptyUtils {
    private EmptyUtils() {
    }
}
