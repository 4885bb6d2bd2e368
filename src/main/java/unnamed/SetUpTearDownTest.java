/*
 * Wraps a test so that setUp runs before it and tearDown after it, all inside result.runProtected.
 */
package unnamed;

public class SetUpTearDownTest extends TestDecorator {
    public SetUpTearDownTest(TestRunnable test) {
        super(test);
    }

    @Override
    public void run(final TestResult result) {
        result.runProtected(this, new ThrowingAction() {
            @Override
            public void protect() throws Exception {
                setUp();
                basicRun(result);
                // tearDown is skipped when setUp or the test throws, because it is not in a
                // finally block.
                tearDown();
            }
        });
    }

    public void setUp() throws Exception {
    }

    public void tearDown() throws Exception {
    }
}
