/*
 * Subclasses supply a Throwable through the single abstract method.
 */
package unnamed;

public abstract class FailureSource {
	public abstract Throwable tryInternalFastPathGetFailure();
}
