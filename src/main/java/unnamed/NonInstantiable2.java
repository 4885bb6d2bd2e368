/*
 * Empty class whose private constructor prevents creating instances outside it.
 */
package unnamed;

public final class NonInstantiable2 {
    private NonInstantiable2() {
    }
}
