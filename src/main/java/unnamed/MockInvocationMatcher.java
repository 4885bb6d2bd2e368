/*
 * Defines how to match a Mockito Invocation against a stored invocation and argument matchers,
 * including same- or similar-method checks and argument capture.
 */
package unnamed;

import java.util.List;

import org.mockito.invocation.Invocation;

public interface MockInvocationMatcher extends InvocationMatcherBase {
    void captureArgumentsFrom(Invocation invocation);

    Invocation getInvocation();

    List<Matcher2> getMatchers();

    boolean hasSameMethod(Invocation invocation);

    boolean hasSimilarMethod(Invocation invocation);

    boolean matches(Invocation invocation);
}
