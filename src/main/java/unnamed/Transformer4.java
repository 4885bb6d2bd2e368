/*
 * Single-method function from a T argument to an R result.
 */
package unnamed;

public interface Transformer4<T,R>
{
    R apply(T arg);
}
