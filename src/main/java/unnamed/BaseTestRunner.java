/*
 * Abstract runner: subclasses supply the description tree and the run logic, and the test count is
 * derived from that description.
 */
package unnamed;

import org.junit.runner.Description;

public abstract class BaseTestRunner implements TestDescriptionProvider {
    @Override
    public abstract Description getDescription();

    public abstract void run(TestRunNotifier notifier);

    /**
     * Counts through the description, so a subclass changes this result only by changing what
     * getDescription returns.
     */
    public int testCount() {
        return getDescription().testCount();
    }
}
