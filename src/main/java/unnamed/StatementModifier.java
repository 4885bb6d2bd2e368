package unnamed;

import org.junit.runner.Description;

/**
 * Modifies the statement to be executed in a way defined
 * by the Rule
 */
public interface StatementModifier {
  /**
   * Implementations return the statement to run in place of base. description identifies the test.
   */
  TestStatement apply(TestStatement base, Description description);
}
