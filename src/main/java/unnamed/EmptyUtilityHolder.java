/*
 * Final class with only a private constructor, so it has no members and cannot be instantiated.
 */
package unnamed;

public final class EmptyUtilityHolder {
    private EmptyUtilityHolder() {
    }
}
