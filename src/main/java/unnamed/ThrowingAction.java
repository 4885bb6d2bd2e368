/*
 * Declares a single action that may throw any Throwable, checked or unchecked.
 */
package unnamed;

public interface ThrowingAction {
	void protect() throws Throwable;
}
