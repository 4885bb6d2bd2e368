/*
 * Single-method contract that maps a reference object to its resolved value.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(Object ref);
}
