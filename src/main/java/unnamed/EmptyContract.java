/*
 * Declares an empty marker contract with a nested no-member default implementation.
 */
package unnamed;

public interface EmptyContract {

    class DefaultEmptyContract implements EmptyContract { }
}
