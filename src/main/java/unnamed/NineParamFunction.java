/*
 * Function type that takes nine independently typed arguments and returns R, and is also a Kotlin
 * FunctionBase.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface NineParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends FunctionBase<R> {
  public R invoke(P1 param1, P2 param2, P3 param3, P4 param4, P5 param5, P6 param6, P7 param7, P8 param8, P9 param9);
}
