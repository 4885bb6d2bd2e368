/*
 * Test statement that runs a wrapped statement and then every method in afters against the target,
 * even when the wrapped statement fails. Failures from the statement and from each after method
 * are collected in order and rethrown together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.runners.model.MultipleFailureException;

public class RunAftersStatement extends TestStatement {
    private final List<FrameworkMethod> afters;
    private final TestStatement next;
    private final Object target;

    public RunAftersStatement(TestStatement next, List<FrameworkMethod> afters, Object target) {
        this.next = next;
        this.afters = afters;
        this.target = target;
    }

    @Override
    public void evaluate() throws Throwable {
        List<Throwable> arrayList = new ArrayList<>();
        try {
            this.next.evaluate();
        } catch (Throwable failure) {
            arrayList.add(failure);
            for (FrameworkMethod after : this.afters) {
                try {
                    invokeMethod(after);
                } catch (Throwable afterFailure) {
                    arrayList.add(afterFailure);
                }
            }
            // assertEmpty returns for an empty list, rethrows the single throwable for one entry,
            // and throws a MultipleFailureException for more.
            MultipleFailureException.assertEmpty(arrayList);
            return;
        }
        for (FrameworkMethod frameworkMethod : this.afters) {
            try {
                invokeMethod(frameworkMethod);
            } catch (Throwable afterFailure) {
                arrayList.add(afterFailure);
            }
        }
        MultipleFailureException.assertEmpty(arrayList);
    }

    public void invokeMethod(FrameworkMethod frameworkMethod) throws Throwable {
        // invokeExplosively rethrows the method's own exception rather than a reflection wrapper.
        frameworkMethod.invokeExplosively(this.target);
    }
}
