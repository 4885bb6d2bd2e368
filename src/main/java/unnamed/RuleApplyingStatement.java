package unnamed;

import org.junit.runner.Description;

/**
 * Wraps a statement with every modifier once, at construction time.
 */
public class RuleApplyingStatement extends TestStatement {
    private final TestStatement statement;

    public RuleApplyingStatement(TestStatement testStatement, Iterable<StatementModifier> iterable, Description description) {
        this.statement = applyAll(testStatement, iterable, description);
    }

    /**
     * Each modifier wraps the result of the previous one, so the last modifier is outermost and
     * runs first. With no modifiers the original statement is returned.
     */
    private static TestStatement applyAll(TestStatement testStatement, Iterable<StatementModifier> iterable, Description description) {
        TestStatement current = testStatement;
        for (StatementModifier modifier : iterable) {
            current = modifier.apply(current, description);
        }
        return current;
    }

    @Override
    public void evaluate() throws Throwable {
        this.statement.evaluate();
    }
}
