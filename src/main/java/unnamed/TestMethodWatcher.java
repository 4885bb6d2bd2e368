package unnamed;

import org.junit.internal.AssumptionViolatedException;

/**
 * Rule that reports when each test method starts, succeeds, fails and finishes.
 */
@java.lang.Deprecated
public class TestMethodWatcher implements StatementModifier2 {
    /**
     * Invoked with the method that is just about to start.
     * @param z The framework method object
     */
    public void starting(FrameworkMethod z) {
    }

    /**
     * Invoked if the method finished successfully.
     * @param z The framework method object
     */
    public void succeeded(FrameworkMethod z) {
    }

    /**
     * Invoked if the method failed.
     * @param e The throwable that caused the failure
     * @param z The framework method object
     */
    public void failed(Throwable e, FrameworkMethod z) {
    }

    /**
     * Invoked after the method finished (regardless of the success or
     * failure).
     */
    public void finished(FrameworkMethod z) {
    }

    @Override
    public TestStatement apply(final TestStatement base,
            final FrameworkMethod method, Object arg2) {
        return new TestStatement() {
            @Override
            public void evaluate() throws Throwable {
                starting(method);
                try {
                    base.evaluate();
                    // Reached only if the test body returned normally.
                    succeeded(method);
                } catch (AssumptionViolatedException e) {
                    // Assumption failures mean the test was skipped, so they bypass failed;
                    // finished still runs.
                    throw e;
                } catch (Throwable t) {
                    failed(t, method);
                    // Rethrows the original so the runner still records the failure after the
                    // callback.
                    throw t; // NOPMD
                } finally {
                    // Runs after succeeded or failed, and also after an assumption failure.
                    finished(method);
                }
            }
        };
    }
}
