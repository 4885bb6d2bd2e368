/*
 * Exposes a failed test's name and the Throwable that made it fail.
 */
package unnamed;

public interface TestFailureInfo {

	Throwable getFailure();

	String getTestName();

}
