/*
 * A UnaryFunction2 over type parameters P and R that declares no members of its own.
 */
package unnamed;

public interface Converter3<P, R> extends UnaryFunction2<P, R> {
}
