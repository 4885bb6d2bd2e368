/*
 * Builds a suite runner named "classes" for the given test classes, where each class's runner
 * comes from the supplied builder through getRunner.
 */
package unnamed;

import org.junit.runners.model.InitializationError;

public class SerialRunnerBuilder {

  public static SerialRunnerBuilder serial() {
    return new SerialRunnerBuilder();
  }

  public TestRunner getRunner(TestRunnerBuilder builder, Class<?> cls) throws Throwable {
    return builder.runnerForClass(cls);
  }

  public TestRunner getSuite(TestRunnerBuilder builder, Class<?>[] classes)
      throws InitializationError {
    return new SuiteRunner(
        new TestRunnerBuilder() {
          @Override
          public TestRunner runnerForClass(Class<?> testClass) throws Throwable {
            // Going through getRunner lets a subclass change how each class's runner is made.
            return SerialRunnerBuilder.this.getRunner(builder, testClass);
          }
        },
        classes) {
          @Override
          public String getName() {
            return "classes";
          }
        };

  }
}
