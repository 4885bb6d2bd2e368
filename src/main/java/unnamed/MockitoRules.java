/*
 * collector() returns a new CollectorImpl, while rule() and testRule() both build rules from the
 * Mockito logger supplied by Plugins, with WARN strictness.
 */
package unnamed;

import org.mockito.quality.Strictness;

/** Factory methods for Mockito rules and collectors. */
public final class MockitoRules {

    private MockitoRules() {
    }

    public static LazyVerification collector() {
        return new CollectorImpl();
    }

    public static SessionBuilder rule() {
        return new RuleImpl(Plugins.getMockitoLogger(), Strictness.WARN);
    }

    public static MockitoTestRule testRule(Object testInstance) {
        return new TestRuleImpl(Plugins.getMockitoLogger(), Strictness.WARN, testInstance);
    }
}
