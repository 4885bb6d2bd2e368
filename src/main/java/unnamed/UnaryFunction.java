/*
 * Single-argument function returning R that can be used wherever an rx Function is expected.
 */
package unnamed;

public interface UnaryFunction<T, R> extends rx.functions.Function {

    R call(T t);
}
