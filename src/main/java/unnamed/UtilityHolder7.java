/*
 * Holds no members; the private constructor prevents instances from being created outside the
 * class.
 */
package unnamed;

public final class UtilityHolder7 {
    private UtilityHolder7() {
    }
}
