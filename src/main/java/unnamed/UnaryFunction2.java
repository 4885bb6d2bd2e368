/*
 * One-argument function interface built on Kotlin's FunctionBase, so implementations also report
 * an arity.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface UnaryFunction2<P1, R> extends FunctionBase<R> {
    public R invoke(P1 p1);
}
