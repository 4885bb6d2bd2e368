package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** A [FunctionBase] that exposes its arity. */
public interface FunctionWithArity<R> extends FunctionBase<R> {
  /**
   * Returns the number of arguments of the function.
   */
  int getArity();
}
