/*
 * Empty final class; its private constructor blocks instantiation from outside.
 */
package unnamed;

public final class UtilityHolder5 {
    private UtilityHolder5() {
    }
}
