/*
 * Interface that combines the contracts of CallbackBase and i73.
 */
package unnamed;

public interface ComposedCallback extends CallbackBase, i73 {
}
