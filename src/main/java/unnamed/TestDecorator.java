/*
 * Wraps another test and forwards running, counting and naming to it. run only calls basicRun, so
 * a subclass can override run and call basicRun to act around the wrapped test.
 */
package unnamed;

public class TestDecorator extends TestCase implements TestRunnable {
	protected TestRunnable fTest;
	
	public TestDecorator(TestRunnable test) {
		fTest= test;
	}
	public void basicRun(TestResult result) {
		fTest.run(result);
	}
	@Override
	public int countTestCases() {
		return fTest.countTestCases();
	}
	public TestRunnable getTest() {
		return fTest;
	}
	@Override
	public void run(TestResult result) {
		basicRun(result);
	}
	@Override
	public String toString() {
		return fTest.toString();
	}
}
