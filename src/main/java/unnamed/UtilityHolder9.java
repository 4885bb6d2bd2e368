/*
 * Final class with only a private constructor and no other members.
 */
package unnamed;

public final class UtilityHolder9 {
    private UtilityHolder9() {
        super();
    }
}
