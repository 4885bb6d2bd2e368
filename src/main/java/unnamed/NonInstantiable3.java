/*
 * Empty final class; its private constructor stops other classes from creating instances.
 */
package unnamed;

public final class NonInstantiable3 {
    private NonInstantiable3() {
    }
}
