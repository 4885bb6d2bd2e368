/*
 * Wraps a JUnit Result and reports its failure count, its failure list and a printed summary. The
 * Result comes either from running a SuiteRequest, or a single class turned into one, through
 * TestRunner, or from a given list of failures.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class TestRunSummary {
    private Result result;

    /**
     * Builds the Result from the given failures rather than by running any tests.
     */
    public TestRunSummary(List<Failure> failures) {
        this(new FailureList(failures).result());
    }

    public static TestRunSummary testResult(Class<?> clazz) {
        final SuiteRequest request = SuiteRequest.aClass(clazz);
        return testResult(request);
    }

    private TestRunSummary(Result aResult) {
        result = aResult;
    }

    public static TestRunSummary testResult(SuiteRequest request) {
        TestRunner runner = new TestRunner();
        return new TestRunSummary(runner.run(request));
    }

    public int failureCount() {
        return result.getFailures()
                     .size();
    }

    public List<Failure> failures() {
        return result.getFailures();
    }

    @Override
    public String toString() {
        // ResultPrinter writes its run-finished report into an in-memory buffer, which is then
        // returned as a string, using the platform default charset.
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        new ResultPrinter(new PrintStream(outputStream)).testRunFinished(result);
        return outputStream.toString();
    }
}
