/*
 * Uninstantiable holder whose only member is a private constructor.
 */
package unnamed;

public final class Utilities3 {
    private Utilities3() {
    }
}
