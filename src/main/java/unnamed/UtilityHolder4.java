/*
 * Non-instantiable final class with no members besides its private constructor.
 */
package unnamed;

public final class UtilityHolder4 {
    private UtilityHolder4() {
    }
}
