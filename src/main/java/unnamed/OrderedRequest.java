package unnamed;

import org.junit.runner.manipulation.InvalidOrderingException;

/**
 * A {@link RunnerRequest} that applies a {@link RunnerOrdering} to the runner of the wrapped request.
 * If the ordering cannot be applied, an {@link ErrorRunner} reporting the failure is returned instead.
 */
public class OrderedRequest extends RunnerRequest {
  private final SuiteRequest request;
  private final RunnerOrdering ordering;

  public OrderedRequest(SuiteRequest request, RunnerOrdering ordering) {
    this.request = request;
    this.ordering = ordering;
  }

  @Override
  public TestRunner createRunner() {
    TestRunner runner = request.getRunner();
    // A failed ordering is not thrown to the caller. It becomes an ErrorRunner that names the
    // ordering class.
    try {
      ordering.apply(runner);
      return runner;
    } catch (InvalidOrderingException e) {
      return new ErrorRunner(ordering.getClass(), e);
    }
  }
}
