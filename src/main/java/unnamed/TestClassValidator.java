/*
 * Validates a TestClass and returns the problems it finds as a list of exceptions.
 */
package unnamed;

import java.util.List;

public interface TestClassValidator {
  public List<Exception> validateTestClass(TestClass testClass);
}
