/*
 * Final class whose private constructor blocks instantiation from other classes.
 */
package unnamed;

public final class NonInstantiable {
    private NonInstantiable() {}
}
