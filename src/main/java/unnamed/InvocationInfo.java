/*
 * Exposes recorded Mockito invocations, their ordering context and the wanted-invocation matcher.
 */
package unnamed;

import java.util.List;

import org.mockito.invocation.Invocation;

public interface InvocationInfo {

    List<Invocation> getAllInvocations();

    OrderingContext getOrderingContext();

    MockInvocationMatcher getWanted();
}
