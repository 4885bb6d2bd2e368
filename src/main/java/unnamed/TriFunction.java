package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * Represents a function that accepts three arguments
 * and produces a result.
 *
 * <p>This is a functional interface whose functional method is
 * {@link #call(Object, Object, Object)}.
 *
 * @param <T1> the type of the first argument to the function
 * @param <T2> the type of the second argument to the function
 * @param <T3> the type of the third argument to the function
 * @param <R> the type of the result of the function
 */
public interface TriFunction<T1, T2, T3, R> extends FunctionBase {
    /**
     * Declares no checked exceptions, so implementations must wrap them.
     */
    R call(T1 first, T2 second, T3 third);
}
