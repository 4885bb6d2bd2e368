/*
 * Contract for a runnable test unit that counts its cases and runs them into a TestResult.
 */
package unnamed;

public interface TestRunnable {
    int countTestCases();

    void run(TestResult testResult);
}
