/*
 * Callbacks for a test run: its start and test count, each test's start, end or failure, and stop
 * or end.
 */
package unnamed;

public interface TestRunListener {
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_FAILURE = 2;

    void testRunStarted(String testName, int testCount);
    void testStarted(String testName);
    void testEnded(String testName);
    void testFailed(int status, String testName, String trace);
    void testRunStopped(long elapsedTime);
    void testRunEnded(long elapsedTime);
}
