/*
 * Wraps a test statement so that before() runs first and after() runs once the statement ends.
 * Failures from the statement and from after() are gathered and raised together. Subclasses
 * override the two empty hooks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runners.model.MultipleFailureException;

public abstract class BeforeAfterRule implements StatementModifier {
    private TestStatement statement(final TestStatement base) {
        return new TestStatement() {
            @Override
            public void evaluate() throws Throwable {
                List<Throwable> errors = new ArrayList();
                // before() sits outside the try, so if it throws, neither the statement nor
                // after() runs.
                BeforeAfterRule.this.before();

                try {
                    base.evaluate();
                } catch (Throwable error) {
                    errors.add(error);
                } finally {
                    try {
                        // This runs in finally, so after() still runs when the statement fails.
                        BeforeAfterRule.this.after();
                    } catch (Throwable afterError) {
                        errors.add(afterError);
                    }

                }

                // With no errors this throws nothing, and with one error it rethrows that error.
                // With both errors it throws a MultipleFailureException holding them.
                MultipleFailureException.assertEmpty(errors);
            }
        };
    }

    public void before() throws Throwable {
    }

    public void after() {
    }

    @Override
    public TestStatement apply(TestStatement base, Description description) {
        return this.statement(base);
    }
}
