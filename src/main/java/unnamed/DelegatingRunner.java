/*
 * A JUnit Runner that forwards filter, getDescription and run unchanged to an InternalRunner
 * chosen at construction. The nested subclasses pick how that runner is built: strict stubs or
 * strict, each wrapped in a StrictnessCheckingRunner, or the plain factory runner with no wrapper.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.junit.runner.Description;
import org.junit.runner.manipulation.NoTestsRemainException;

public class DelegatingRunner extends Runner implements Filterable {
    private final InternalRunner runner;

    public static class StrictStubsRunner extends DelegatingRunner {
        public StrictStubsRunner(Class<?> testClass) throws InvocationTargetException {
            super(new StrictnessCheckingRunner(new RunnerFactory().createStrictStubs(testClass), testClass));
        }
    }

    public static class StrictRunner extends DelegatingRunner {
        public StrictRunner(Class<?> testClass) throws InvocationTargetException {
            super(new StrictnessCheckingRunner(new RunnerFactory().createStrict(testClass), testClass));
        }
    }

    public static class DefaultRunner extends DelegatingRunner {
        public DefaultRunner(Class<?> testClass) throws InvocationTargetException {
            super(new RunnerFactory().create(testClass));
        }
    }

    /**
     * When built straight from a test class, the runner uses the strict variant with the
     * strictness-checking wrapper, the same as StrictRunner.
     */
    public DelegatingRunner(Class<?> testClass) throws InvocationTargetException {
        this(new StrictnessCheckingRunner(new RunnerFactory().createStrict(testClass), testClass));
    }

    /**
     * The given runner is kept as is, and every later call is forwarded to it.
     */
    public DelegatingRunner(InternalRunner runner) throws InvocationTargetException {
        this.runner = runner;
    }

    @Override
    public void filter(Filter filter) throws NoTestsRemainException {
        this.runner.filter(filter);
    }

    @Override
    public Description getDescription() {
        return this.runner.getDescription();
    }

    @Override
    public void run(RunNotifier runNotifier) {
        this.runner.run(runNotifier);
    }
}
